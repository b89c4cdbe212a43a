// Stands in for Play Asset Delivery's internal pack manager, as far as the pack sync uses it:
// the service and executor providers and the pack storage.
package oblanex;

import provider.LazyProvider;

public final class PackSyncTask {
    public final LazyProvider serviceProvider;
    public final PackStorage storage;
    public final LazyProvider executorProvider;

    public PackSyncTask(LazyProvider serviceProvider, PackStorage storage, LazyProvider executorProvider) {
        this.serviceProvider = serviceProvider;
        this.storage = storage;
        this.executorProvider = executorProvider;
    }
}
