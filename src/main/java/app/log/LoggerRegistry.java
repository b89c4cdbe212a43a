/*
 * Static logger registry: a mutable list, a root Forest instance and a volatile array that starts
 * empty.
 */
package app.log;

import java.util.ArrayList;

public abstract class LoggerRegistry {
    public static final ArrayList<AbstractLogger> loggers = new ArrayList<>();
    public static final Forest rootLogger = new Forest();
    public static volatile AbstractLogger[] forest = new AbstractLogger[0];
}
