// Stand-in base for Play Core's ReviewInfo implementation: implements ReviewInfo's package-private
// members from its own package, for app.review.ReviewInfoImpl.
package com.google.android.play.core.review;

import android.app.PendingIntent;

public abstract class ReviewInfoBridge extends ReviewInfo {
    protected abstract PendingIntent intent();

    protected abstract boolean noOp();

    @Override PendingIntent zza() { return intent(); }

    @Override boolean zzb() { return noOp(); }
}
