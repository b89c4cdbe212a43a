// Stands in for the measurement event front end (Firebase Analytics measurement internals, not public); only the members callers use.
package app.measurement;

import android.os.Looper;

import app.events.EventInterceptor;

public class AppEventHandler {
    public EventInterceptor interceptor;

    public void checkWorker() {
    }

    public void checkNotMain() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Called on the main thread");
        }
    }
}
