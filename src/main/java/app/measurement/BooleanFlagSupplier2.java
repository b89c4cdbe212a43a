/*
 * Supplies a single boolean flag value through the FlagSupplier interface, read from a statically
 * held provider.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.a7_2;
import com.google.android.gms.internal.measurement.b7_2;
import com.google.android.gms.internal.measurement.c7_2;

import java.util.List;

public final class BooleanFlagSupplier2 implements FlagSupplier {

    /**
     * Shared instance; the class has no fields, so one object can serve every caller.
     */
    public static final BooleanFlagSupplier2 INSTANCE = new BooleanFlagSupplier2();

    @Override
    public final Object get() {
        List flags = FlagRegistry.flags;
        b7_2 provider = (b7_2) a7_2.t.s.zza();
        c7_2 flagsImpl = (c7_2) provider;
        return ((Boolean) flagsImpl.b.b()).booleanValue();
    }
}
