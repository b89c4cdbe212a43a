// Stands in for the analytics SDK's flag-value supplier interface.
package app.measurement;

public interface FlagSupplier {
    Object get();
}
