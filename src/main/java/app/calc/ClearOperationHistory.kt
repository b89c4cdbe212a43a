/*
 * Deletes the operation records stored for the fragment's screen name through the history DAO,
 * without switching dispatcher, so the caller's coroutine context decides which thread runs the
 * query.
 */
package app.calc

import android.content.Context
import com.sergiocruz.matematica.database.LocalDatabase

internal class ClearOperationHistory(private val context: Context, private val repository: BaseHistoryFragment) {

    suspend fun clearOperationHistory() {

        val room = LocalDatabase.getInstance(
            context
        ).historyDao()
        val screenName = repository.screenName
            room.clearOperationRecords(screenName)

    }

}
