// Stands in for androidx.core's TypefaceCompatBaseImpl.StyleExtractor (package-private).
package typeface;

public interface SelectionCallback {
    int getWeight(Object font);

    boolean isItalic(Object font);
}
