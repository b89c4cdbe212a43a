// Stands in for Play Asset Delivery's AssetPackLocation (its factory is internal): where an
// installed pack and its assets lie.
package oblanex;

public final class PackLocation {
    public final String path;
    public final String assetsPath;

    public PackLocation(String path, String assetsPath) {
        this.path = path;
        this.assetsPath = assetsPath;
    }
}
