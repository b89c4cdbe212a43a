// Stand-in for an analytics SDK internal check (the caller must not be on the main thread).
package measurement;

import android.os.Looper;

public final class MeasurementGuard {
    private MeasurementGuard() {}

    public static void check() {
        if (Looper.myLooper() == Looper.getMainLooper()) throw new IllegalStateException("Must not be called on the main application thread");
    }
}
