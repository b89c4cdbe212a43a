/*
 * Callbacks for a connection being established or suspended with an integer cause.
 */
package app.connection;

public interface ConnectionCallbacks {
    void onConnectionSuspended(int cause);

    void onConnected();
}
