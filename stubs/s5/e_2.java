// Stand-in name for Play Core's review service client (zzi): the application context it binds from.
package s5;

import android.content.Context;

public final class e_2 {
    public final Context context;

    public e_2(Context context) { this.context = context; }
}
