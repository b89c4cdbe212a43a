// Stand-in for kotlinx.coroutines internals: sanitizeStackTrace and
// CoroutineContextKt.updateUndispatchedCompletion.
package app.checks;

import app.coroutines.UndispatchedCompletion;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

import java.util.Arrays;

public final class Checks {
    private Checks() {
    }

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
        // Ignores both arguments; kotlinx.coroutines checks a context marker and saves oldValue.
        Object frame = continuation;
        while (frame instanceof CoroutineStackFrame) {
            if (frame instanceof UndispatchedCompletion) return (UndispatchedCompletion) frame;
            frame = ((CoroutineStackFrame) frame).getCallerFrame();
        }
        return null;
    }
}
