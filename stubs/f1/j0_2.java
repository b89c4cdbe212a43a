// Stand-in name for androidx.room.RoomSQLiteQuery (a final class, so held, not extended): a =
// acquire, k = bindNull, u = bindString (value first), f = release.
package f1;

import androidx.room.RoomSQLiteQuery;

public final class j0_2 {
    public final RoomSQLiteQuery query;

    private j0_2(RoomSQLiteQuery query) { this.query = query; }

    public static j0_2 a(String sql, int argCount) { return new j0_2(RoomSQLiteQuery.acquire(sql, argCount)); }

    public void k(int index) { query.bindNull(index); }

    public void u(String value, int index) { query.bindString(index, value); }

    public void f() { query.release(); }
}
