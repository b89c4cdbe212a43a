// Stand-in for kotlinx.coroutines handleCoroutineExceptionImpl: hands the exception to the current
// thread's uncaught-exception handler.
package app.coroutines;

import kotlin.coroutines.CoroutineContext;

public final class UncaughtHandling {
    private UncaughtHandling() {
    }

    public static void handle(CoroutineContext context, Throwable exception) {
        // Skips the service-loaded handlers kotlinx.coroutines tries first.
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, exception);
    }
}
