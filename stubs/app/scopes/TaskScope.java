// Readable stand-in name for kotlinx.coroutines.CoroutineScope.
package app.scopes;

public interface TaskScope extends kotlinx.coroutines.CoroutineScope {
}
