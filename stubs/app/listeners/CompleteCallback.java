// Stand-in name for a merged no-op OnCompleteListener (the review flow's end needs no action).
package app.listeners;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class CompleteCallback<T> implements OnCompleteListener<T> {
    public final int kind;

    public CompleteCallback(int kind) { this.kind = kind; }

    @Override public void onComplete(Task<T> task) {}
}
