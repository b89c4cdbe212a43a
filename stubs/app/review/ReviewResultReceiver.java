// Stand-in for Play Core's review ResultReceiver: any result from the review dialog completes the task.
package app.review;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import app.tasks.TaskResultSource;

public final class ReviewResultReceiver extends ResultReceiver {
    private final TaskResultSource<Void> source;

    public ReviewResultReceiver(Handler handler, TaskResultSource<Void> source) {
        super(handler);
        this.source = source;
    }

    @Override protected void onReceiveResult(int resultCode, Bundle resultData) { source.setResult(null); }
}
