// Stands in for an ads/Play event recorder (library internals not served here); only the members DispatchRunnable uses.
package app.oblanex;

public class EventDispatcher {
    public final EventLog logger = new EventLog();
}
