// Stands in for the GMS Tasks listener wrapper (GMS Tasks internals as the optimiser named them); only the members callers use.
package app.tasks;

import java.util.concurrent.Executor;

public class ListenerHolder {
    public Object target = new Object();
    public Object listener;
    private final Executor executor;
    private final TaskImpl task = new TaskImpl();

    public ListenerHolder(Executor executor, Object listener) {
        this.executor = executor;
        this.listener = listener;
    }

    public void setException(Exception error) {
        task.setException(error);
    }

    public void cancel() {
        task.cancel();
    }

    void deliver(TaskImpl done) {
        Object callback = listener;
        executor.execute(() -> {
            if (callback instanceof CompleteListener) {
                ((CompleteListener) callback).onComplete(done);
            } else if (callback instanceof tasks.ResultListener) {
                ((tasks.ResultListener) callback).onResult(new TaskResult(done));
            } else if (done.isSuccessful() && callback instanceof SuccessListener) {
                ((SuccessListener) callback).onSuccess(done.getResult());
            } else if (done.getException() != null && callback instanceof FailureListener) {
                ((FailureListener) callback).onFailure(done.getException());
            }
        });
    }

    private static final class TaskResult implements tasks.Result {
        private final TaskImpl task;

        TaskResult(TaskImpl task) {
            this.task = task;
        }

        @Override
        public boolean isSuccessful() {
            return task.isSuccessful();
        }

        @Override
        public Object getResult() {
            return task.getResult();
        }

        @Override
        public Exception getException() {
            return task.getException();
        }
    }
}
