/*
 * Completion listener for a messaging topic request, which logs to the root logger when the task's
 * i() is false. Action 0 logs a subscribe message naming topic s, and any other action logs an
 * unsubscribe message naming topic t. When i() is true nothing is logged.
 */
package app.billing2;

import com.sergiocruz.matematica.activity.MainActivity;
import kotlin.jvm.internal.Intrinsics;

public final class TopicSubscriptionTask implements m4.c_2 {
    /**
     * 0 selects the subscribe message, and any other value selects the unsubscribe one.
     */
    public final int action;
    public final z7.b_2 topics;

    @Override // m4.c_2
    public final void l(m4.g_2 task) {
        switch (this.action) {
            case 0: {
                MainActivityCompanion companion = MainActivity.Companion;
                Intrinsics.checkNotNullParameter(this.topics, "$su");
                Intrinsics.checkNotNullParameter(task, "task");
                // Logging happens only when i() is false, and nothing is retried.
                if (!task.i()) {
                    app.log.LoggerRegistry.rootLogger.log("Failed to Subscribe to topic " + this.topics.s);
                    return;
                }
                return;
            }
            default: {
                MainActivityCompanion companion = MainActivity.Companion;
                Intrinsics.checkNotNullParameter(this.topics, "$su");
                Intrinsics.checkNotNullParameter(task, "task");
                if (!task.i()) {
                    app.log.LoggerRegistry.rootLogger.log("Failed to Unsubscribe from topic " + this.topics.t);
                    return;
                }
                return;
            }
        }
    }

    public TopicSubscriptionTask(z7.b_2 topics, int action) {
        this.action = action;
        this.topics = topics;
    }
}
