// Stands in for Play Core's service reference (library internals not served here); only the members DispatchRunnable uses.
package app.services;

public class ServiceRef implements ServiceSupplier {
    private final Object service;

    public ServiceRef(Object service) {
        this.service = service;
    }

    @Override
    public Object get() {
        return service;
    }
}
