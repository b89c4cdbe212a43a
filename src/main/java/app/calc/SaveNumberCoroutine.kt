/*
 * Inserts a non-favourite history record keyed "0" whose content is ResultData("{0}", 0) as JSON,
 * then resets the output on the main thread.
 */
package app.calc

import android.content.Context
import app.history.HistoryRecord
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MultiplesFragment.saveNumber(applicationContext: Context) {
    val md = gson.toJson(ResultData("{0}", 0L))
    applicationContext.database.historyDao().insertRecord(HistoryRecord("0", screenName, md, false))
    withContext(Dispatchers.Main, ResetOutputCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
}
