// Stands in for Play Asset Delivery's extractor storage (library internals not served here); only the members DispatchRunnable uses.
package app.oblanex;

import java.util.HashSet;
import java.util.Set;

public class StorageClient {
    public final Set<Integer> failed = new HashSet<>();

    public void markFailed(int packId) {
        failed.add(packId);
    }
}
