package app.reporting;

import z7.e_2;

public abstract class RegistryHolder {

    public static final e_2 valueFactory = new e_2(ProviderKind.objectProvider);

    // Clears the registered entries, then registers the logger from valueFactory.
    public static void resetRegistry() {
        // Entries are cleared and the array replaced while holding the lock on b, so other users
        // of b never see a partly reset state.
        r8.a_2 root = r8.c_2.a;
        root.getClass();
        synchronized (r8.c_2.b) {
            r8.c_2.b.clear();
            r8.c_2.c = new r8.b_2[0];
        }
        // Registered outside the lock, after the reset finished.
        root.c((CrashLogger) valueFactory.a());
    }
}
