// Stand-in for Play services' Api.Client (com.google.android.gms.common.api.Api.Client): the type of a
// client that an API builds.
package app.connection;

public interface ApiClient {
}
