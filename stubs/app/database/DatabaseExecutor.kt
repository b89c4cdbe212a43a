// Stand-in name for androidx.room.CoroutinesRoom.execute(db, inTransaction = true, callable).
package app.database

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import java.util.concurrent.Callable

object DatabaseExecutor {
    suspend fun <R> execute(database: Any?, callable: Callable<R>): R =
        CoroutinesRoom.execute(database as RoomDatabase, true, callable)
}
