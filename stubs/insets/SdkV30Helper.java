// Stands in for androidx.core's WindowInsetsCompat.BuilderImpl30 (package-private): builds insets.
package insets;

public class SdkV30Helper extends SdkLegacyHelper {
}
