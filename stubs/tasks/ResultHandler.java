// Stands in for the GMS TaskCompletionSource as the optimiser named it here.
package tasks;

public interface ResultHandler {
    void setResult(Object result);

    void setException(Exception exception);
}
