// Stands in for GMS's counted wake lock (com.google.android.gms.stats.WakeLock, whose members the
// optimiser exposed): holds are counted over one PowerManager wake lock.
package wakelock;

import android.content.Context;
import android.os.PowerManager;

public final class TimedWakeLock {
    public final Object lock = new Object();
    public final String tag;
    /**
     * This stub has no acquire, unlike GMS WakeLock's acquire(long). So holdCount only rises when
     * set directly, and this class never takes the PowerManager lock.
     */
    public int holdCount;
    private final PowerManager.WakeLock wakeLock;

    public TimedWakeLock(Context context, int levelAndFlags, String tag) {
        this.tag = tag;
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        wakeLock = powerManager.newWakeLock(levelAndFlags, tag);
        wakeLock.setReferenceCounted(false);
    }

    public boolean isHeld() {
        synchronized (lock) { return holdCount > 0; }
    }

    public void release() {
        synchronized (lock) {
            if (holdCount > 0 && --holdCount == 0 && wakeLock.isHeld()) wakeLock.release();
        }
    }

    public void releaseAll() {
        synchronized (lock) {
            holdCount = 0;
            if (wakeLock.isHeld()) wakeLock.release();
        }
    }
}
