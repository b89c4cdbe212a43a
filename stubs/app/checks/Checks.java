// Stand-in for Kotlin/kotlinx helpers: Intrinsics (sanitizeStackTrace and the null checks),
// JobKt.Job() (createScheduler) and CoroutineContextKt.updateUndispatchedCompletion.
package app.checks;

import app.coroutines.UndispatchedCompletion;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

import java.util.Arrays;

public final class Checks {
    private Checks() {
    }

    public static void checkNotNullParameter(Object value, String name) { kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name); }

    public static void checkNotNullExpressionValue(Object value, String expression) { kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression); }

    public static boolean areEqual(Object first, Object second) { return kotlin.jvm.internal.Intrinsics.areEqual(first, second); }

    public static app.scheduling.Scheduler createScheduler() { return new app.scheduling.SchedulerImpl(); }

    /** Drops the stack frames up to and including the last one of the given class. */
    public static <T extends Throwable> T sanitizeStackTrace(String classNameToDrop, T throwable) {
        StackTraceElement[] stack = throwable.getStackTrace();
        int last = -1;
        for (int i = 0; i < stack.length; i++) {
            if (classNameToDrop.equals(stack[i].getClassName())) last = i;
        }
        throwable.setStackTrace(Arrays.copyOfRange(stack, last + 1, stack.length));
        return throwable;
    }

    /** The first undispatched completion up the continuation's frames, or null. */
    public static UndispatchedCompletion updateUndispatchedCompletion(Continuation<?> continuation, CoroutineContext context, Object oldValue) {
        Object frame = continuation;
        while (frame instanceof CoroutineStackFrame) {
            if (frame instanceof UndispatchedCompletion) return (UndispatchedCompletion) frame;
            frame = ((CoroutineStackFrame) frame).getCallerFrame();
        }
        return null;
    }
}
