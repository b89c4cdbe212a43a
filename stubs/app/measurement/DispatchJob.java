// Stands in for the analytics SDK's internal screen record: the id, name and class of a screen.
package app.measurement;

public final class DispatchJob {
    public final long id;
    public final String name;
    public final String className;

    public DispatchJob(long id, String name, String className) {
        this.id = id;
        this.name = name;
        this.className = className;
    }
}
