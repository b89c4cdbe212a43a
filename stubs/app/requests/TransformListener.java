// Stands in for Play Core's task listener (library internals not served here); only the members DispatchRunnable uses.
package app.requests;

public interface TransformListener {
}
