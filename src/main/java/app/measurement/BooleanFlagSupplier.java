package app.measurement;

import com.google.android.gms.internal.measurement.l8_2;
import com.google.android.gms.internal.measurement.n8_2;

import java.util.List;

/**
 * Supplies a boolean flag value; the shared INSTANCE is the only instance this file ever creates.
 */
public final class BooleanFlagSupplier implements FlagSupplier {
    public static final BooleanFlagSupplier INSTANCE = new BooleanFlagSupplier();

    @Override
    public final Object get() {
        // Reading the list makes sure the flag holder is initialised first.
        List flagValues = FlagRegistry.flags;
        ((n8_2) l8_2.t.zza()).getClass();
        // The getClass() call on the zza() result only forces a null check; the value returned
        // comes from n8_2.b.
        return ((Boolean) n8_2.b.b()).booleanValue();
    }
}
