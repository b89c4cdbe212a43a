// Stands in for the GMS SuccessContinuation (GMS Tasks internals as the optimiser named them); only the members callers use.
package app.tasks;

public interface SuccessContinuation {
    TaskImpl then(Object value) throws Exception;
}
