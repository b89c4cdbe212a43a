/*
 * Contract for producing a Status2 from a context, an inbound string and a VersionLookup.
 */
package app.status;

import android.content.Context;

public interface StatusResolver {
    Status2 resolve(Context ctx, String inbound, VersionLookup lookup);
}
