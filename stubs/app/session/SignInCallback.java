// Stand-in for Play services' sign-in coordinator callback (common.api.internal.zacs): receives the
// outcome of a sign-in.
package app.session;

import com.google.android.gms.common.ConnectionResult;

public interface SignInCallback {
    void deliver(ConnectionResult result);
}
