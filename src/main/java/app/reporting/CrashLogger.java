package app.reporting;

import a0.b0_2;
import c6.c_2;

// Records each logged message as a throwable.
public final class CrashLogger extends r8.b_2 {
    @Override
    public void b(String str) {
        a7.b_2.j(str, "message");
        // The Throwable captures the stack where the message was logged.
        Throwable throwable = new Throwable(b0_2.r(str, " ", null), null);
        c_2.a().b(throwable);
    }
}
