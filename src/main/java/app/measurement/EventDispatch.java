/*
 * Captures an event's name, origin, timestamp, parameters and three flags, so that the call to
 * dispatchEvent can run later on whatever thread runs this Runnable.
 */
package app.measurement;

import android.os.Bundle;

public final class EventDispatch implements Runnable {
    public final EventLogger session;
    public final String name;
    public final String origin;
    public final long timestamp;
    public final Bundle params;
    public final boolean flag1;
    public final boolean flag2;
    public final boolean flag3;
    public final String extra;

    public EventDispatch(EventLogger eventLogger, String name, String origin, long timestamp, Bundle params, boolean flag1, boolean flag2, boolean flag3) {
        this.session = eventLogger;
        this.name = name;
        this.origin = origin;
        this.timestamp = timestamp;
        // The Bundle is kept by reference, so changes made to it before run are seen by
        // dispatchEvent.
        this.params = params;
        this.flag1 = flag1;
        this.flag2 = flag2;
        this.flag3 = flag3;
        // This constructor takes no value for extra, so extra is always passed as null.
        this.extra = null;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.session.dispatchEvent(this.name, this.origin, this.timestamp, this.params, this.flag1, this.flag2, this.flag3, this.extra);
    }
}
