package app.reporting;

import a0.b0_2;
import app.crash.CrashReporter;
import app.log.AbstractLogger;
import kotlin.jvm.internal.Intrinsics;

// Records each logged message as a throwable.
public final class CrashLogger extends AbstractLogger {
    @Override
    public void write(String str) {
        Intrinsics.checkNotNullParameter(str, "message");
        // The Throwable captures the stack where the message was logged.
        Throwable throwable = new Throwable(b0_2.r(str, " ", null), null);
        CrashReporter.getInstance().recordException(throwable);
    }
}
