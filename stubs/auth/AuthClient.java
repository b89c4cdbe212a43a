// Stand-in for Play services' sign-in client (com.google.android.gms.signin.zae): sign in, disconnect.
package auth;

import app.session.ServiceConnectionClient;

public interface AuthClient {
    void connect(ServiceConnectionClient callbacks);

    void disconnect();
}
