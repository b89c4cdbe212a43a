// Stands in for the GMS Task (GMS Tasks internals as the optimiser named them); only the members callers use.
package app.tasks;

import java.util.concurrent.Executor;

public abstract class Task {
    public abstract Exception getException();

    public abstract Object getResult();

    public abstract Task addSuccessListener(Executor executor, Object listener);

    public abstract Task addFailureListener(Executor executor, Object listener);
}
