// Stand-in for Play Core's ReviewManager implementation. The review comes from the Play Store's review
// service; where none resolves (as here), requestReviewFlow fails with PLAY_STORE_NOT_FOUND, as the
// library does.
package app.review;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import app.tasks.TaskResultSource;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewException;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.model.ReviewErrorCode;

public class ReviewManagerImpl implements ReviewManager {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Context context;

    public ReviewManagerImpl(Context context) { this.context = context; }

    @Override
    public Task<ReviewInfo> requestReviewFlow() {
        TaskResultSource<ReviewInfo> source = new TaskResultSource<>();
        Intent service = new Intent("com.google.android.finsky.BIND_IN_APP_REVIEW_SERVICE").setPackage("com.android.vending");
        int code = context.getPackageManager().queryIntentServices(service, 0).isEmpty()
                ? ReviewErrorCode.PLAY_STORE_NOT_FOUND : ReviewErrorCode.INTERNAL_ERROR;
        source.setException(new ReviewException(code));
        return source.task;
    }

    @Override
    public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
        TaskResultSource<Void> source = new TaskResultSource<>();
        source.setResult(null);
        return source.task;
    }
}
