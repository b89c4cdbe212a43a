// Stands in for a GMS parcel wrapping one Intent (tag 1).
package wrapper;

import android.content.Intent;

public final class IntentWrapperParcel {
    public final Intent intent;

    public IntentWrapperParcel(Intent intent) {
        this.intent = intent;
    }
}
