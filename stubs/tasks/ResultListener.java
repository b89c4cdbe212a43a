// Stands in for the GMS Tasks Continuation as the optimiser named it (then = onResult).
package tasks;

public interface ResultListener {
    Object onResult(Result result);
}
