// Stand-in for Play Core's ReviewManagerFactory: hands out the review manager implementation above.
package app.review;

import android.content.Context;
import com.google.android.play.core.review.ReviewManager;

public final class ReviewManagerFactory {
    private ReviewManagerFactory() {}

    public static ReviewManager create(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return new s5.c_2(new s5.e_2(app));
    }
}
