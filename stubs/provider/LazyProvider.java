// Stands in for Play Core's internal provider interface (a value made on first get()).
package provider;

public interface LazyProvider {
    Object get();
}
