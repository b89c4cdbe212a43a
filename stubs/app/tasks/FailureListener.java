// Stands in for the GMS OnFailureListener (GMS Tasks internals as the optimiser named them); only the members callers use.
package app.tasks;

public interface FailureListener {
    void onFailure(Exception error);
}
