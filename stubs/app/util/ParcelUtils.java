// Stands in for GMS Preconditions / SafeParcelWriter as the optimiser named them; only the members
// callers use.
package app.util;

public final class ParcelUtils {
    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }

    public static void checkState(String message, boolean state) {
        if (!state) {
            throw new IllegalStateException(message);
        }
    }
}
