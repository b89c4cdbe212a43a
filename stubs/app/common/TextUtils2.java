// Stands in for an optimiser null-check helper (library internals not served here); only the members DispatchRunnable uses.
package app.common;

public final class TextUtils2 {
    public static void checkListener(Object listener) {
        if (listener == null) {
            throw new NullPointerException("listener");
        }
    }
}
