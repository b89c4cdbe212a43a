// Stands in for GMS Tasks' executors (main thread or direct) (library internals not served here); only the members DispatchRunnable uses.
package app.executor;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class DefaultExecutor implements Executor {
    private final Handler handler;

    public DefaultExecutor(Looper looper) {
        this.handler = looper == null ? null : new Handler(looper);
    }

    @Override
    public void execute(Runnable command) {
        if (handler == null) {
            command.run();
        } else {
            handler.post(command);
        }
    }
}
