// Stand-in name for androidx.sqlite.db.SupportSQLiteStatement: holds the real statement;
// bindString takes the value first; executeUpdate = executeUpdateDelete.
package cache;

import androidx.sqlite.db.SupportSQLiteStatement;

public class CacheEditor {
    public final SupportSQLiteStatement statement;

    public CacheEditor(SupportSQLiteStatement statement) { this.statement = statement; }

    public void bindNull(int index) { statement.bindNull(index); }

    public void bindString(String value, int index) { statement.bindString(index, value); }

    public Integer executeUpdate() { return statement.executeUpdateDelete(); }
}
