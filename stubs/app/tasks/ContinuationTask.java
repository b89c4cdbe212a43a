// Stands in for the GMS Tasks continuation listener (GMS Tasks internals as the optimiser named them); only the members callers use.
package app.tasks;

public class ContinuationTask implements SuccessListener, FailureListener {
    public final TaskImpl source = new TaskImpl();
    public final Continuation continuation;

    public ContinuationTask(Continuation continuation) {
        this.continuation = continuation;
    }

    public void fail(Exception error) {
        source.setException(error);
    }

    @Override
    public void onSuccess(Object value) {
        source.setResult(value);
    }

    @Override
    public void onFailure(Exception error) {
        source.setException(error);
    }

    public interface Continuation {
        Object then(Task task) throws Exception;
    }
}
