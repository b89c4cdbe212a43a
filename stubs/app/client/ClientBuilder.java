// Stand-in for GMS Api.AbstractClientBuilder (builds an Api.Client); not served here.
package app.client;

public interface ClientBuilder {
}
