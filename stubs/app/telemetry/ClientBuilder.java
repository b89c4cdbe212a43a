// Stand-in for the Play services client builder of the telemetry API (an Api.AbstractClientBuilder).
package app.telemetry;

public final class ClientBuilder extends Logger {
    public final int kind;

    public ClientBuilder(int kind) { this.kind = kind; }
}
