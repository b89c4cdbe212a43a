// Stand-in name for androidx.room.util.CursorUtil: s = getColumnIndexOrThrow.
package e2;

import android.database.Cursor;
import androidx.room.util.CursorUtil;

public final class a_2 {
    private a_2() {}

    public static int s(Cursor cursor, String name) { return CursorUtil.getColumnIndexOrThrow(cursor, name); }
}
