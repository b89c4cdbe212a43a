// Stand-in for the optimiser's outline of one Kotlin data-class hashCode step: (acc + hash(s)) * m.
package common;

public final class HashUtils {
    private HashUtils() {}

    public static int combine(String value, int accumulator, int multiplier) {
        return (accumulator + value.hashCode()) * multiplier;
    }
}
