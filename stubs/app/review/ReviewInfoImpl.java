// Stand-in for Play Core's ReviewInfo implementation: the review dialog's intent, or no-op.
package app.review;

import android.app.PendingIntent;
import com.google.android.play.core.review.ReviewInfoBridge;

public final class ReviewInfoImpl extends ReviewInfoBridge {
    public final PendingIntent pendingIntent;
    public final boolean isNoOp;

    public ReviewInfoImpl(PendingIntent pendingIntent, boolean isNoOp) {
        this.pendingIntent = pendingIntent;
        this.isNoOp = isNoOp;
    }

    @Override protected PendingIntent intent() { return pendingIntent; }

    @Override protected boolean noOp() { return isNoOp; }
}
