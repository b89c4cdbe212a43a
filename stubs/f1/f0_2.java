// Stand-in name for androidx.room.RoomDatabase: m = query(SupportSQLiteQuery, null), c =
// beginTransaction, n = setTransactionSuccessful, j = endTransaction. The same database is called
// database.DatabaseSession elsewhere.
package f1;

import android.database.Cursor;
import androidx.room.RoomDatabase;

@SuppressWarnings("deprecation")
public abstract class f0_2 extends RoomDatabase implements database.DatabaseSession {
    public final Cursor m(j0_2 query) { return query(query.query, null); }

    public final void c() { beginTransaction(); }

    public final void n() { setTransactionSuccessful(); }

    public final void j() { endTransaction(); }
}
