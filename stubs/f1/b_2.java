// Stands in for Firebase Messaging's merged continuations: kind 2 subscribes to the topic, kind 1
// unsubscribes from it.
package f1;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;

public class b_2 implements SuccessContinuation<FirebaseMessaging.TopicsSubscriber, Void> {
    private final String topic;
    private final int kind;

    public b_2(String topic, int kind) {
        this.topic = topic;
        this.kind = kind;
    }

    @Override
    public Task<Void> then(FirebaseMessaging.TopicsSubscriber subscriber) {
        if (kind == 2) {
            subscriber.subscribeToTopic(topic);
        } else {
            subscriber.unsubscribeFromTopic(topic);
        }
        return Tasks.forResult(null);
    }
}
