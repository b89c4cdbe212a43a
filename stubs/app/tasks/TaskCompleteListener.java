// Stand-in name for Play Core's OnCompleteListener, over com.google.android.gms.tasks.OnCompleteListener.
package app.tasks;

import androidx.emoji2.text.PlayTask;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public interface TaskCompleteListener<T> extends OnCompleteListener<T> {
    void onComplete(PlayTask<T> task);

    @Override
    default void onComplete(Task<T> task) { onComplete((PlayTask<T>) task); }
}
