/*
 * Contract for looking up an integer version by name, with a variant that also takes an asClient
 * flag.
 */
package app.status;

import android.content.Context;

public interface VersionLookup {
    int lookupVersion(Context ctx, String name);

    int lookupVersionOrDefault(Context ctx, String name, boolean asClient);
}
