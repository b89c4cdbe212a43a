// Stands in for Firebase Messaging (no messaging service here): keeps the subscribed topics.
// c() = getInstance(); g = the topics subscriber task that subscribe/unsubscribe chain on.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Tasks;

import java.util.LinkedHashSet;
import java.util.Set;

public class FirebaseMessaging {
    private static FirebaseMessaging instance;

    public final TopicsSubscriber subscriber = new TopicsSubscriber();
    public final m4.g_2 g = new m4.g_2(Tasks.forResult(subscriber));

    public static synchronized FirebaseMessaging c() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    public static class TopicsSubscriber {
        public final Set<String> topics = new LinkedHashSet<>();

        public synchronized void subscribeToTopic(String topic) {
            topics.add(topic);
        }

        public synchronized void unsubscribeFromTopic(String topic) {
            topics.remove(topic);
        }
    }
}
