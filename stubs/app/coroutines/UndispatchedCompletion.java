// Stand-in for kotlinx.coroutines.UndispatchedCoroutine (clearThreadContext()).
package app.coroutines;

public interface UndispatchedCompletion {
    boolean clearThreadContext();
}
