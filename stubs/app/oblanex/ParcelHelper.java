// Stand-in for a Play Core parcel helper whose static field the optimiser kept only to load the class.
package app.oblanex;

public final class ParcelHelper {
    private ParcelHelper() {}

    public static int marker;
}
