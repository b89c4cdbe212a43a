package app.calc

import android.content.Context
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import app.database.DatabaseExecutor
import app.history.HistoryDao
import app.history.HistoryRecord
import app.history.QueryCallable
import app.history.WriteOperationCallable
import com.sergiocruz.matematica.database.LocalDatabase
import f1.f0_2
import f1.j0_2
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// The history database and its DAO under the names the screens call them (suspend forms of the
// Java DAO methods, which take the continuation as their last parameter).

val Context.database: LocalDatabase
    get() = LocalDatabase.getInstance(this)

/**
 * The DAO's return is passed through: either the record, or the suspended marker, after which the
 * continuation is resumed with the record.
 */
suspend fun HistoryDao.findOperation(primaryKey: String, screenName: String): HistoryRecord? =
    suspendCoroutineUninterceptedOrReturn { getRecord(primaryKey, screenName, b8.e_2.of(it)) }

suspend fun HistoryDao.findFavorite(primaryKey: String, screenName: String): HistoryRecord? =
    suspendCoroutineUninterceptedOrReturn { getFavorite(primaryKey, screenName, b8.e_2.of(it)) }

/**
 * Any value the DAO hands back is dropped; callers only wait for the insert.
 */
suspend fun HistoryDao.insertRecord(record: HistoryRecord) {
    suspendCoroutineUninterceptedOrReturn<Any?> { insert(record, b8.e_2.of(it)) }
}

suspend fun HistoryDao.updateContent(primaryKey: String, screenName: String, content: String) {
    suspendCoroutineUninterceptedOrReturn<Any?> { updateContent(primaryKey, screenName, content, b8.e_2.of(it)) }
}

/** Stars every history row of the screen; returns how many rows were starred. */
suspend fun HistoryDao.countRecords(screenName: String): Int =
    DatabaseExecutor.execute(database, WriteOperationCallable(this, screenName, 1)) as Int

/** Deletes the screen's history, favorites excepted. */
suspend fun HistoryDao.clearOperationRecords(screenName: String) {
    DatabaseExecutor.execute(database, WriteOperationCallable(this, screenName, 0))
}

@Suppress("UNCHECKED_CAST")
suspend fun HistoryDao.loadFavorites(screenName: String): List<HistoryRecord> {
    // Only this screen's rows with favorite == 1.
    val query = j0_2.a("SELECT * FROM HistoryDataClass WHERE operation == ? AND favorite == 1", 1)
    query.u(screenName, 1)
    // Not run in a transaction. The new CancellationSignal lets Room cancel the query when the
    // calling coroutine is cancelled.
    return CoroutinesRoom.execute(database as f0_2, false, CancellationSignal(), QueryCallable(this, query, 0)) as List<HistoryRecord>
}
