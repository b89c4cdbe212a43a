// Stands in for an unknown GMS/Play binder helper (library internals not served here); only the members DispatchRunnable uses.
package app.binder;

import app.receiver.Listener;

public class ServiceBinder {
    public Listener listener;

    public static void bind(ServiceBinder binder, Listener listener) {
        binder.listener = listener;
    }
}
