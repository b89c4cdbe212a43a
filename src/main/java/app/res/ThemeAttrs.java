package app.res;

/**
 * Attribute id array for reading styled attributes.
 */
public abstract class ThemeAttrs {
    // Styleable attribute ids
    public static final int[] attrs = {2130968969};
}
