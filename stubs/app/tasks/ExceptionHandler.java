// Stands in for the GMS TaskCompletionSource failure side (GMS Tasks internals as the optimiser named them); only the members callers use.
package app.tasks;

public interface ExceptionHandler {
    void handle(Exception error);
}
