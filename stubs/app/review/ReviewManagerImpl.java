// Stand-in for Play Core's ReviewManager implementation. There is no Play Store review service here, so
// requestReviewFlow answers as Play Core's own FakeReviewManager does: a review info whose dialog intent
// shows nothing.
package app.review;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import app.tasks.TaskResultSource;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

public class ReviewManagerImpl implements ReviewManager {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Context context;

    public ReviewManagerImpl(Context context) { this.context = context; }

    @Override
    public Task<ReviewInfo> requestReviewFlow() {
        TaskResultSource<ReviewInfo> source = new TaskResultSource<>();
        PendingIntent dialog = PendingIntent.getBroadcast(context, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE);
        source.setResult(new ReviewInfoImpl(dialog, false));
        return source.task;
    }

    @Override
    public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
        TaskResultSource<Void> source = new TaskResultSource<>();
        // Completes at once without starting any review activity, unlike Play Core, which launches
        // the review dialog's intent.
        source.setResult(null);
        return source.task;
    }
}
