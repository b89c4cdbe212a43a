// Stand-in name for androidx.sqlite.db.SupportSQLiteStatement (the short names of cache.CacheEditor):
// q = bindLong, k = bindNull, u = bindString (value first), h = executeUpdateDelete.
package j1;

import androidx.sqlite.db.SupportSQLiteStatement;
import cache.CacheEditor;

public final class g_2 extends CacheEditor {
    public g_2(SupportSQLiteStatement statement) { super(statement); }

    public void q(int index, long value) { statement.bindLong(index, value); }

    public void k(int index) { bindNull(index); }

    public void u(String value, int index) { bindString(value, index); }

    public Integer h() { return executeUpdate(); }
}
