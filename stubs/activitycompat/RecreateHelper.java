// Stand-in for androidx.core.app.ActivityRecreator's reflective handles (looked up once; null when
// the platform lacks them).
package activitycompat;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class RecreateHelper {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final Field tokenField = field("mToken");
    public static final Field activityThreadField = field("mMainThread");
    public static final Method performStopMethod = method("performStopActivity", android.os.IBinder.class, boolean.class, String.class);
    public static final Method performStopLegacyMethod = method("performStopActivity", android.os.IBinder.class, boolean.class);
    /**
     * Always null here, whereas androidx looks up ActivityThread's requestRelaunchActivity method
     * reflectively on the platform levels that use it.
     */
    public static final Method requestRelaunchMethod = null;

    private static Field field(String name) {
        try {
            Field f = Activity.class.getDeclaredField(name);
            f.setAccessible(true);
            return f;
        } catch (Throwable t) {
            return null;
        }
    }

    private static Method method(String name, Class<?>... types) {
        try {
            Method m = Class.forName("android.app.ActivityThread").getDeclaredMethod(name, types);
            m.setAccessible(true);
            return m;
        } catch (Throwable t) {
            return null;
        }
    }
}
