/*
 * Looks up a stored history entry for this input and screen, then, on the main dispatcher, either
 * shows that entry's saved text or starts a new divisors task.
 */
package app.calc

import android.content.Context
import android.text.SpannableStringBuilder
import app.util.CardFactory
import java.math.BigInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FormulaRenderTask(
    private val context: Context,
    private val input: BigInteger,
    private val config: DivisorsFragment,
    private val timestamp: Long
) {

    // Reuses a stored result for this input and screen when there is one, otherwise computes it anew.
    suspend fun render() {
        val dao = CardFactory.getDatabase(context).historyDao()
        // The lookup key is the input's decimal text, such as "360" for 360, together with the
        // config's screen name.
        val existing = dao.findOperation(input.toString(), config.screenName)
        if (existing != null) {
            // Gson rebuilds the styled text from the stored content.
            val text = config.gson.fromJson(existing.content, SpannableStringBuilder::class.java) as SpannableStringBuilder
            // Both branches pass the same timestamp through unchanged.
            withContext(Dispatchers.Main, DivisorsDisplayCoroutine(config, input, text, timestamp, null) as suspend CoroutineScope.() -> Unit)
        } else {
            withContext(Dispatchers.Main, StartDivisorsTaskCoroutine(config, timestamp, input, null) as suspend CoroutineScope.() -> Unit)
        }
    }
}
