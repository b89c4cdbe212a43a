// Stands in for the GMS OnSuccessListener (GMS Tasks internals as the optimiser named them); only the members callers use.
package app.tasks;

public interface SuccessListener {
    void onSuccess(Object value);
}
