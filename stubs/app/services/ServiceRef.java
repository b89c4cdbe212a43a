// Stands in for Play Core's service reference (library internals not served here); only the members DispatchRunnable uses.
package app.services;

import provider.LazyProvider;

public class ServiceRef implements LazyProvider {
    private final Object service;

    public ServiceRef(Object service) {
        this.service = service;
    }

    @Override
    public Object get() {
        return service;
    }
}
