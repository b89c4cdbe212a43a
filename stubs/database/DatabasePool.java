// Stand-in name for androidx.room.SharedSQLiteStatement's acquire/release (f1.l0_2 implements it).
package database;

import cache.CacheEditor;

public interface DatabasePool {
    CacheEditor acquire();

    void release(CacheEditor statement);
}
