/*
 * Builds a HistoryRecord from the operation, result and data strings and inserts it through the
 * history DAO, on whatever dispatcher the caller uses.
 */
package app.calc

import android.content.Context
import app.history.HistoryRecord
import com.sergiocruz.matematica.database.LocalDatabase

internal class InsertHistoryCoroutine(
    private val operation: String,
    private val result: String,
    private val data : String,
    private val context : Context
) {

    suspend fun insertHistory() {

        // The fourth argument is fixed at false for every record inserted here.
        val record = HistoryRecord(
            operation,
            result,
            data,
            false
        )
        val room = LocalDatabase
            .getInstance(context)
            .historyDao()
        room.insertRecord(record)

    }

}
