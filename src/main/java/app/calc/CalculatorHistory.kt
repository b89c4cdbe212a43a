package app.calc

import android.content.Context
import app.history.HistoryRecord
import app.model.MdData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.math.BigInteger

/**
 * LCM/GCD results in the history: numbers already stored come back with their result and
 * explanation; new ones are computed and stored. The card is then shown on Main.
 */
internal suspend fun CalculatorFragment.showResult(context: Context, key: String, label: String, numbers: ArrayList<BigInteger>) {
    // The history row is found by key and screen name together, so equal keys on other screens
    // never collide.
    val dao = context.database.historyDao()
    val stored = dao.findOperation(key, screenName)?.let { gson.fromJson(it.content, MdData::class.java) }
    // Only a miss computes the result and inserts a row. The explanation fields stay null until
    // saveExplanation fills them in.
    val data = stored ?: MdData(numbers, label, lcm(numbers), null, null).also {
        dao.insertRecord(HistoryRecord(key, screenName, gson.toJson(it), false))
    }
    withContext(Dispatchers.Main) {
        // A stored row whose result came back null from JSON is recomputed, not shown empty.
        CalculatorFragment.addMmcCard(this@showResult, startTime, label, data.result ?: lcm(numbers), numbers, data)
    }
}

/** Stores a finished explanation with its result. */
internal suspend fun CalculatorFragment.saveExplanation(context: Context, key: String, data: MdData) {
    // Rewrites the content of the row showResult inserted under the same key and screen.
    context.database.historyDao().updateContent(key, screenName, gson.toJson(data))
}
