/*
 * Room storage of one result per key and section. The get call runs a single-row lookup through
 * CoroutinesRoom, and insert writes through an INSERT OR REPLACE adapter inside a transaction.
 * Inserting again with an existing primary key therefore overwrites the earlier row rather than
 * failing.
 */
package storage

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.sqlite.db.SupportSQLiteStatement
import java.util.concurrent.Callable

/** One row of the `Status` table: a section's (screen's) stored result for a key, and its star. */
class Status(val key: String, val section: String, val data: String?, val favorite: Boolean)

/** Room's DAO for the `Status` table, written by hand as Room's processor would. */
class StatusDao(private val db: RoomDatabase) {
    private val insertAdapter = object : EntityInsertionAdapter<Status>(db) {
        override fun createQuery() = "INSERT OR REPLACE INTO `Status` (`key`,`section`,`data`,`favorite`) VALUES (?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: Status) {
            statement.bindString(1, entity.key)
            statement.bindString(2, entity.section)
            // A null data is bound as SQL NULL. Favorite is stored as 1 or 0, which get reads back
            // with != 0.
            entity.data?.let { statement.bindString(3, it) } ?: statement.bindNull(3)
            statement.bindLong(4, if (entity.favorite) 1 else 0)
        }
    }

    suspend fun get(key: String, section: String): Status? {
        // The 2 is the number of arguments the query is acquired for; key and section fill them
        // below.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM `Status` WHERE `key` == ? AND `section` == ? LIMIT 1", 2)
        query.bindString(1, key)
        query.bindString(2, section)
        // The false flag means the read runs without a transaction. The CancellationSignal lets a
        // cancelled coroutine stop the query.
        return CoroutinesRoom.execute(db, false, CancellationSignal(), Callable {
            try {
                db.query(query, null).use {
                    // Column indexes 0 to 3 assume SELECT * yields key, section, data, favorite in
                    // that order. When no row matches, the result is null.
                    if (it.moveToFirst()) Status(it.getString(0), it.getString(1), it.getString(2), it.getInt(3) != 0) else null
                }
            } finally {
                // The acquired query is released even when the read throws.
                query.release()
            }
        })
    }

    suspend fun insert(status: Status) {
        // The true flag marks this as a write, and runInTransaction wraps the adapter's insert.
        CoroutinesRoom.execute(db, true, Callable { db.runInTransaction { insertAdapter.insert(status) } })
    }
}
