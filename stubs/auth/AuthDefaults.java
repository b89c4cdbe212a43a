// Stand-in for Play services' sign-in defaults (com.google.android.gms.signin.zad): its client builder.
package auth;

import app.telemetry.Logger;

public final class AuthDefaults {
    private AuthDefaults() {}

    public static final Logger LOGGER = new Logger();
}
