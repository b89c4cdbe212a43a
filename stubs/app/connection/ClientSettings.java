// Stand-in for Play services' ClientSettings (com.google.android.gms.common.internal.ClientSettings):
// the scopes a client asks for.
package app.connection;

import java.util.Set;

public class ClientSettings {
    public final Set scopes;

    public ClientSettings(Set scopes) { this.scopes = scopes; }
}
