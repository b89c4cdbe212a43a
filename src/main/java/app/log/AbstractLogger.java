/*
 * Base for loggers that format a message with optional arguments and pass the resulting text to
 * the subclass's write method.
 */
package app.log;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public abstract class AbstractLogger {
    public final ThreadLocal localTag = new ThreadLocal();

    public void log(String str, Object... objArr) {
        Intrinsics.checkNotNullParameter(objArr, "args");
        Object[] copyOf = Arrays.copyOf(objArr, objArr.length);
        ThreadLocal threadLocal = this.localTag;
        // Any tag set on this thread is removed here, so it does not carry over to later calls on
        // the same thread.
        String str2 = (String) threadLocal.get();
        if (str2 != null) {
            threadLocal.remove();
        }
        boolean isEmpty = false;
        // A null or empty message is dropped, and write is never called for it.
        if (str == null || str.length() == 0) {
            isEmpty = true;
        }
        if (!isEmpty) {
            // Formatting happens only when arguments are given: log("%d items", 3) writes "3
            // items", while log("100%") with no arguments is written unchanged.
            if ((copyOf.length == 0) ^ true) {
                Intrinsics.checkNotNullParameter(str, "message");
                Object[] copyOf2 = Arrays.copyOf(copyOf, copyOf.length);
                str = String.format(str, Arrays.copyOf(copyOf2, copyOf2.length));
                Intrinsics.checkNotNullExpressionValue(str, "java.lang.String.format(this, *args)");
            }
            write(str);
        }
    }

    public abstract void write(String str);
}
