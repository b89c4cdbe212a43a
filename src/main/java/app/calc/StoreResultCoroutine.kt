/*
 * Extends a stored multiples result for number in place, then shows the new part on the main
 * thread.
 */
package app.calc

import app.databinding.ItemResultMultiplosBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.math.BigInteger

internal suspend fun MultiplesFragment.storeResult(
    binding: ItemResultMultiplosBinding,
    number: BigInteger,
    start: Long,
    limit: Long
) {
    val applicationContext = binding.root.context
    val historyDao = applicationContext.database.historyDao()
    val content = historyDao.findOperation(number.toString(), screenName)?.content
    val previousData =
        if (content != null) gson.fromJson(content, ResultData::class.java) else null

    // Latest round being calculated.
    val result = buildResult(number, previousData?.time ?: start, limit)
    // For stored text "{0, 7, 14, ...}" the suffix is removed, leaving "{0, 7, 14", and the new
    // part is appended.
    val text = (previousData?.text ?: "").removeSuffix(", ...}") + result
    // With stored time 20 and limit 10, buildResult starts from 20 and 30 is saved; with no
    // record, start is the base.
    val elapsedTime = (previousData?.time ?: start) + limit
    val md = gson.toJson(ResultData(text, elapsedTime))
    historyDao.updateContent(number.toString(), screenName, md)
    withContext(Dispatchers.Main, ElapsedTimeCoroutine(this, binding, result, null) as suspend CoroutineScope.() -> Unit)
}
