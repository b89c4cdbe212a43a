// Stands in for androidx.core's WindowInsetsCompat.BuilderImpl20 (package-private): builds insets.
package insets;

public class SdkV20Helper extends SdkLegacyHelper {
}
