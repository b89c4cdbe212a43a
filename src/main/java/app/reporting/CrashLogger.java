/*
 * Turns each message written through the logger into a Throwable and passes it to the shared
 * CrashReporter for recording.
 */
package app.reporting;

import app.crash.CrashReporter;
import app.log.AbstractLogger;
import kotlin.jvm.internal.Intrinsics;

// Records each logged message as a throwable.
public final class CrashLogger extends AbstractLogger {
    @Override
    public void write(String str) {
        Intrinsics.checkNotNullParameter(str, "message");
        // The message gets a space and the literal text null appended, and the throwable has no
        // cause.
        Throwable throwable = new Throwable(str + " " + null, null);
        CrashReporter.getInstance().recordException(throwable);
    }
}
