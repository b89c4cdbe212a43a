// Stand-in for Play services' Api.ClientKey: an identity token for one API's client.
package keys;

public final class ClientKey {
}
