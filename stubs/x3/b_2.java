// Stand-in name for androidx.room.CoroutinesRoom: o = execute(db, false, signal, callable), p =
// execute(db, true, callable) (the optimiser folded the constant inTransaction flag).
package x3;

import android.os.CancellationSignal;
import androidx.room.CoroutinesRoom;
import java.util.concurrent.Callable;

public final class b_2 {
    private b_2() {}

    public static Object o(f1.f0_2 db, CancellationSignal signal, Callable<?> callable, b8.e_2 continuation) {
        return CoroutinesRoom.execute(db, false, signal, callable, continuation);
    }

    public static Object p(f1.f0_2 db, Callable<?> callable, b8.e_2 continuation) {
        return CoroutinesRoom.execute(db, true, callable, continuation);
    }
}
