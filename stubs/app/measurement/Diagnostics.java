// Stands in for the measurement logger (Firebase Analytics measurement internals, not public); only the members callers use.
package app.measurement;

public class Diagnostics {
    public final EventSink error = new EventSink(6);
    public final EventSink errorLog = error;
    public final EventSink warningLog = new EventSink(5);
    public final EventSink warningRemoteLog = warningLog;
    public final EventSink warningLocalLog = warningLog;
    public final EventSink infoLog = new EventSink(4);
    public final EventSink debugLog = new EventSink(3);
    public final EventSink debugRemoteLog = debugLog;
    public final EventSink debugLocalLog = debugLog;
    public final EventSink verboseLog = new EventSink(2);
}
