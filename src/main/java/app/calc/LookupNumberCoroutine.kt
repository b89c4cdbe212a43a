/*
 * Finds or creates the history record for number on this screen, then passes its result text and
 * elapsed time to PrintResultCoroutine on the main thread.
 */
package app.calc

import android.content.Context
import app.history.HistoryRecord
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.math.BigInteger

internal suspend fun MultiplesFragment.lookupNumber(
    applicationContext: Context,
    number: BigInteger,
    limit: Long
) {
    var favorite: Int
    var result: String
    var elapsedTime: Long
    val historyDao = applicationContext.database.historyDao()
    // The favourite flag is read before writing, so a newly inserted record keeps an existing
    // favourite mark.
    favorite = if (historyDao.findFavorite(number.toString(), screenName) != null) 1 else 0
    val content = historyDao.findOperation(number.toString(), screenName)?.content
    val previousData = if (content != null) gson.fromJson(content, ResultData::class.java) else null
    // With no stored data the result is built from 0 with a fixed elapsed time of 10; otherwise
    // the stored text and time are written back unchanged.
    if (previousData == null) {
        // Fresh start.
        result = buildResult(number, 0L, limit)
        elapsedTime = 10L
        val md = gson.toJson(ResultData(result, elapsedTime))
        historyDao.insertRecord(HistoryRecord(number.toString(), screenName, md, favorite == 1))
    } else {
        // Reuse the stored result.
        result = previousData.text
        elapsedTime = previousData.time
        val md = gson.toJson(ResultData(result, elapsedTime))
        historyDao.updateContent(number.toString(), screenName, md)
    }

    withContext(Dispatchers.Main, PrintResultCoroutine(this, number, result, elapsedTime, null) as suspend CoroutineScope.() -> Unit)
}
