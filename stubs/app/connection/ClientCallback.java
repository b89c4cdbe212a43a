// Stand-in for Play services' BaseGmsClient post-init callback: the client and the status it reports.
package app.connection;

public final class ClientCallback {
    public final BrokerClient client;
    public final int status;

    public ClientCallback(BrokerClient client, int status) {
        this.client = client;
        this.status = status;
    }
}
