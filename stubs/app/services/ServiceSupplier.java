// Stands in for Play Core's provider (library internals not served here); only the members DispatchRunnable uses.
package app.services;

public interface ServiceSupplier {
    Object get();
}
