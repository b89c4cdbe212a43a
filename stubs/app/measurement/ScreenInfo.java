// Stands in for the measurement screen info (Firebase Analytics measurement internals, not public); only the members callers use.
package app.measurement;

public class ScreenInfo {
    public long id;
    public String name;
    public String className;
}
