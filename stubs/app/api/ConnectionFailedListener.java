// Stand-in for GMS GoogleApiClient.OnConnectionFailedListener; not served here.
package app.api;

public interface ConnectionFailedListener {
    void onConnectionFailed(Object result);
}
