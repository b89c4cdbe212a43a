// Readable stand-in name for kotlin.Unit: INSTANCE is the one value.
package app.results;

public final class NoResult {
    public static final NoResult INSTANCE = new NoResult();

    private NoResult() {}
}
