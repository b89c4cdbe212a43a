// Stand-in for a library class the optimiser renamed into this package (not identifiable from its
// uses; no members used here).
package androidx.emoji2.text;

public class s {
}
