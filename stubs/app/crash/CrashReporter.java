// Stand-in for Firebase Crashlytics (FirebaseCrashlytics: getInstance, recordException), which no
// served package provides here: it keeps every recorded throwable, in order, in `recorded`.
package app.crash;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CrashReporter {
    private static final CrashReporter INSTANCE = new CrashReporter();

    public final List<Throwable> recorded = Collections.synchronizedList(new ArrayList<>());

    private CrashReporter() {}

    public static CrashReporter getInstance() { return INSTANCE; }

    public void recordException(Throwable throwable) {
        // Kept in memory only; Crashlytics uploads it.
        if (throwable != null) recorded.add(throwable);
    }
}
