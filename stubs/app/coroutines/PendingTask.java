// Stand-in for kotlinx.coroutines.DispatchedTask's result accessors.
package app.coroutines;

public interface PendingTask {
    Object takeState();

    Throwable getExceptionalResult(Object state);

    Object getSuccessfulResult(Object state);
}
