package app.reporting;

import app.log.AbstractLogger;
import app.log.Forest;
import app.log.LoggerRegistry;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class RegistryHolder {

    public static final Lazy valueFactory = LazyKt.lazy(ProviderKind.objectProvider);

    // Clears the registered entries, then registers the logger from valueFactory.
    public static void resetRegistry() {
        // Entries are cleared and the array replaced while holding the lock on the logger list, so
        // other users of the list never see a partly reset state.
        Forest root = LoggerRegistry.rootLogger;
        root.getClass();
        synchronized (LoggerRegistry.loggers) {
            LoggerRegistry.loggers.clear();
            LoggerRegistry.forest = new AbstractLogger[0];
        }
        // Registered outside the lock, after the reset finished.
        root.plant((CrashLogger) valueFactory.getValue());
    }
}
