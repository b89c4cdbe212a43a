// Stand-in for Play services' ISignInCallbacks binder stub (com.google.android.gms.signin.internal.zac).
package callback;

import binder.BaseBinder;

public abstract class CallbackStub extends BaseBinder {
    protected CallbackStub() {
        super("com.google.android.gms.signin.internal.ISignInCallbacks", 0);
    }
}
