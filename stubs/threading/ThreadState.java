// Stands in for Crashlytics' background worker: flag tells whether the current thread is its
// executor's thread, which the worker marks on start.
package threading;

import java.util.concurrent.Executor;

public final class ThreadState {
    public final ThreadLocal<Boolean> flag = new ThreadLocal<>();
    public final Executor executor;

    public ThreadState(Executor executor) {
        this.executor = executor;
        executor.execute(new app.measurement.ActionRunnable(7, this));
    }
}
