// Stand-in for Play services' Api descriptor (com.google.android.gms.common.api.Api), which the
// optimiser moved under this name: the API's name, client builder and client key.
package androidx.activity.result;

import app.telemetry.Logger;

import keys.ClientKey;

public final class d_2 {
    public final String name;
    public final Logger builder;
    public final ClientKey key;

    /**
     * No null checks here, while Play services' Api throws on a null client builder or key.
     */
    public d_2(String name, Logger builder, ClientKey key) {
        this.name = name;
        this.builder = builder;
        this.key = key;
    }
}
