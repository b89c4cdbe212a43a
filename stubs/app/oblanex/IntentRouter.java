// Stands in for Play Core's intent dispatch (library internals not served here); only the members DispatchRunnable uses.
package app.oblanex;

import android.content.Intent;

public class IntentRouter {
    public Receiver receiver;

    public interface Receiver {
        void onIntent(Intent intent);
    }
}
