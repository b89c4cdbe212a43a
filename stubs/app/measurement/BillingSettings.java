// Stands in for a measurement settings holder (Firebase Analytics measurement internals, not public); only the members callers use.
package app.measurement;

public class BillingSettings {
    public AppServices.Settings config;
}
