// Stand-in for Firebase Messaging's WithinAppServiceConnection.BindRequest (not served): the intent
// and the task finished when it is handled or times out.
package messaging;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

public class ServiceIntentHandler {
    public Intent intent;
    public final TaskSource taskSource = new TaskSource();

    public static final class TaskSource {
        public final TaskCompletionSource<Void> source = new TaskCompletionSource<>();

        public void finish(Void result) {
            source.trySetResult(result);
        }
    }
}
