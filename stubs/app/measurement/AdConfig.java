// Stands in for a measurement component holding the service container (Firebase Analytics measurement internals, not public); only the members callers use.
package app.measurement;

public class AdConfig {
    public Object services;
}
