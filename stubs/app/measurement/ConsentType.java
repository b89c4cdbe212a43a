// Stands in for the analytics SDK's consent types, in the order of a consent string.
package app.measurement;

public enum ConsentType {
    AD_STORAGE,
    ANALYTICS_STORAGE
}
