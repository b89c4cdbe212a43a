// Stand-in name for androidx.room.SharedSQLiteStatement: holds a real one whose SQL is b(); a =
// acquire, c = release. The same statement is called database.DatabasePool elsewhere.
package f1;

import androidx.room.SharedSQLiteStatement;
import cache.CacheEditor;
import j1.g_2;

public abstract class l0_2 implements database.DatabasePool {
    private final SharedSQLiteStatement statement;

    public l0_2(f0_2 database) {
        statement = new SharedSQLiteStatement(database) {
            @Override
            protected String createQuery() { return b(); }
        };
    }

    public abstract String b();

    public final g_2 a() { return new g_2(statement.acquire()); }

    public final void c(g_2 stmt) { statement.release(stmt.statement); }

    @Override
    public final g_2 acquire() { return a(); }

    @Override
    public final void release(CacheEditor stmt) { statement.release(stmt.statement); }
}
