// Stand-in for Firebase Installations' AutoValue_PersistedInstallationEntry (package-private in the
// library): a = firebaseInstallationId, b = registrationStatus, c = authToken, d = refreshToken,
// e = expiresInSecs, f = tokenCreationEpochInSecs, g = fisError.
package z6;

import com.google.firebase.installations.local.PersistedInstallation.RegistrationStatus;

public final class a_2 {
    public final String a;
    public final RegistrationStatus b;
    public final String c;
    public final String d;
    public final Long e;
    public final Long f;
    public final String g;

    public a_2(String a, RegistrationStatus b, String c, String d, Long e, Long f, String g) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }
}
