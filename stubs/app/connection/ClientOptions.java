// Stand-in for Play services' TelemetryLoggingOptions: the optional API name sent with telemetry.
package app.connection;

public final class ClientOptions {
    public static final ClientOptions NONE = new ClientOptions(null);

    public final String apiName;

    public ClientOptions(String apiName) { this.apiName = apiName; }
}
