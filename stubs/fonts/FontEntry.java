// Stands in for a font file entry (weight and italic) read by the typeface style extractor.
package fonts;

public class FontEntry {
    public int weight;
    public boolean italic;
}
