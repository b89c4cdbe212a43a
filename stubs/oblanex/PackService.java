// Stands in for Play Asset Delivery's internal service interface: syncPacks sends the installed
// packs (name to version) and answers with a task of the pack names to keep; markFailed reports
// a pack whose extraction failed.
package oblanex;

import java.util.HashMap;

public interface PackService {
    androidx.emoji2.text.s syncPacks(HashMap packs);

    void markFailed(int packId);
}
