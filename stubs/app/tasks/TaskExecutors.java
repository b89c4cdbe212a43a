// Stands in for the GMS TaskExecutors (GMS Tasks internals as the optimiser named them); only the members callers use.
package app.tasks;

import android.os.Looper;

import app.executor.DefaultExecutor;

public final class TaskExecutors {
    public static final DefaultExecutor MAIN = new DefaultExecutor(Looper.getMainLooper());
    public static final DefaultExecutor DIRECT = new DefaultExecutor(null);
}
