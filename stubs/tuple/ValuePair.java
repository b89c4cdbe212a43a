// Stand-in name for kotlin.Pair, with the fields the optimised code reads directly.
package tuple;

public final class ValuePair {
    public final Object first;
    public final Object second;

    public ValuePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
