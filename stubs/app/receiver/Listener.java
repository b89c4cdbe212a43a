// Stands in for an unknown GMS/Play binder listener (library internals not served here); only the members DispatchRunnable uses.
package app.receiver;

public interface Listener {
}
