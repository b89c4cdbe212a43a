// Stands in for androidx.core's WindowInsetsCompat.BuilderImpl29 (package-private): builds insets.
package insets;

public class SdkV29Helper extends SdkLegacyHelper {
}
