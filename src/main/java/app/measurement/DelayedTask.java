/*
 * Keeps at most one pending post of a shared callback on the main looper: each new post first
 * cancels the previous one. All instances share one lazily created main-thread handler.
 */
package app.measurement;

import android.os.Handler;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.DefaultClock;
import com.google.android.gms.internal.ads.fx0;

public abstract class DelayedTask {
    public static volatile fx0 mainHandler;
    public final SessionManager sessionManager;
    public final androidx.appcompat.widget.j_2 runnable;
    /**
     * Set to wall-clock time just before each post, even one that fails, and set to zero by
     * cancel.
     */
    public volatile long lastScheduledTime;

    public DelayedTask(SessionManager sessionManager) {
        Preconditions.checkNotNull(sessionManager);
        this.sessionManager = sessionManager;
        this.runnable = new androidx.appcompat.widget.j_2(24, this, sessionManager);
    }

    public abstract void run();

    public final void cancel() {
        this.lastScheduledTime = 0L;
        getHandler().removeCallbacks(this.runnable);
    }

    public final void postDelayed2(long delayMillis) {
        // Cancelling first keeps at most one post pending; a negative delay therefore only
        // cancels.
        cancel();
        if (delayMillis >= 0) {
            ((DefaultClock) this.sessionManager.getClock()).getClass();
            this.lastScheduledTime = System.currentTimeMillis();
            // postDelayed returns false when the looper is quitting; the failure is logged with
            // the delay, and lastScheduledTime keeps its new value.
            if (getHandler().postDelayed(this.runnable, delayMillis)) {
                return;
            }
            this.sessionManager.getDiagnostics().error.logValue(Long.valueOf(delayMillis), "Failed to schedule delayed post. time");
        }
    }

    public final Handler getHandler() {
        fx0 handler;
        if (mainHandler != null) {
            return mainHandler;
        }
        // Double-checked locking on the class with a volatile field, so concurrent first calls
        // create one handler.
        synchronized (DelayedTask.class) {
            if (mainHandler == null) {
                mainHandler = new fx0(this.sessionManager.getContext().getMainLooper(), 4);
            }
            handler = mainHandler;
        }
        return handler;
    }
}
