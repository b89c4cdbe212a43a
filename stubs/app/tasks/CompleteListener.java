// Stands in for the GMS OnCompleteListener (GMS Tasks internals as the optimiser named them); only the members callers use.
package app.tasks;

public interface CompleteListener {
    void onComplete(Task task);
}
