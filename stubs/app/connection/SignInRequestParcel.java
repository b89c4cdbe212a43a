// Stands in for GMS's resolve-account request parcel (internal in play-services-base).
package app.connection;

import android.accounts.Account;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

/**
 * A plain holder that is not Parcelable, unlike the Play services SafeParcelable request.
 */
public final class SignInRequestParcel {
    public final int version;
    public final Account account;
    public final int sessionId;
    public final GoogleSignInAccount signInAccount;

    public SignInRequestParcel(int version, Account account, int sessionId, GoogleSignInAccount signInAccount) {
        this.version = version;
        this.account = account;
        this.sessionId = sessionId;
        this.signInAccount = signInAccount;
    }
}
