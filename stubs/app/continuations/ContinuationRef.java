// Readable stand-in name for kotlin.coroutines.Continuation.
package app.continuations;

public interface ContinuationRef extends kotlin.coroutines.Continuation<Object> {
}
