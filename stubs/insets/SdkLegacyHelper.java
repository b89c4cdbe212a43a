// Stands in for androidx.core's WindowInsetsCompat.BuilderImpl (package-private): builds insets
// through the public WindowInsetsCompat.Builder.
package insets;

import androidx.core.view.WindowInsetsCompat;

public class SdkLegacyHelper {
    public final WindowInsetsCompat.Builder builder = new WindowInsetsCompat.Builder();

    public WindowInsetsCompat build() {
        return builder.build();
    }
}
