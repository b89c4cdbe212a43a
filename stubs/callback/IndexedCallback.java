// Stands in for an R8-merged Play Core success listener; kind 19: after a pack sync, the asset
// pack storage keeps only the packs the service listed.
package callback;

import java.util.List;

import oblanex.PackStorage;

public final class IndexedCallback {
    public final int kind;
    public final Object target;

    public IndexedCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public void onSuccess(Object result) {
        if (kind == 19) ((PackStorage) target).retainPacks((List<String>) result);
    }
}
