// Stand-in for GMS common.internal.ClientSettings (account and scopes of an Api client); not served here.
package app.connection;

public class ClientSettings {
}
