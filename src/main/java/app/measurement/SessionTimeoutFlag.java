/*
 * Supplies another configured value as an Integer after touching the flag registry, in the same
 * way as SessionIntervalFlag.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.u6_2;
import com.google.android.gms.internal.measurement.w6_2;

import java.util.List;

public final class SessionTimeoutFlag implements FlagSupplier {
    public static final SessionTimeoutFlag INSTANCE = new SessionTimeoutFlag();

    @Override // app.measurement.FlagSupplier
    public final Object get() {
        // reading the registry makes sure it is loaded first
        List flags = FlagRegistry.flags;
        ((w6_2) u6_2.t.zza()).getClass();
        // The cast keeps only the low 32 bits of the Long, so a value above 2,147,483,647 wraps.
        return (int) ((Long) w6_2.w.b()).longValue();
    }
}
