package app.reporting;

import app.log.AbstractLogger;
import app.log.Forest;
import app.log.LoggerRegistry;

import z7.e_2;

public abstract class RegistryHolder {

    public static final e_2 valueFactory = new e_2(ProviderKind.objectProvider);

    // Clears the registered entries, then registers the logger from valueFactory.
    public static void resetRegistry() {
        // Entries are cleared and the array replaced while holding the lock on b, so other users
        // of b never see a partly reset state.
        Forest root = LoggerRegistry.rootLogger;
        root.getClass();
        synchronized (LoggerRegistry.loggers) {
            LoggerRegistry.loggers.clear();
            LoggerRegistry.forest = new AbstractLogger[0];
        }
        // Registered outside the lock, after the reset finished.
        root.plant((CrashLogger) valueFactory.a());
    }
}
