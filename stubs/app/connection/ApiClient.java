// Stand-in for GMS Api.Client (the connected client an AbstractClientBuilder builds); not served here.
package app.connection;

public interface ApiClient {
}
