/*
 * Supplies one boolean flag value through the FlagSupplier interface, read from a statically held
 * provider.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.l8_2;
import com.google.android.gms.internal.measurement.n8_2;

import java.util.List;

public final class RemoteFlagSupplier implements FlagSupplier {

    /**
     * Shared instance; the class has no fields.
     */
    public static final RemoteFlagSupplier INSTANCE = new RemoteFlagSupplier();

    @Override
    public final Object get() {
        List flags = FlagRegistry.flags;
        n8_2 flagsImpl = (n8_2) l8_2.t.zza();
        return ((Boolean) flagsImpl.c.b()).booleanValue();
    }
}
