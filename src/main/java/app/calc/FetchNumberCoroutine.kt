/*
 * Looks up the stored history entry for the fragment's current input on this screen. A hit is
 * parsed from JSON into a BigInteger and shown on the main thread; a miss starts a new task there
 * instead.
 */
package app.calc

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.math.BigInteger

internal suspend fun PrimorialFragment.fetchNumber(applicationContext: Context) {
    val historyDao = applicationContext.database.historyDao()
    val result = historyDao.findOperation(inputValue.toString(), screenName)
    if (result != null) {
        val number = gson.fromJson(result.content, BigInteger::class.java)
        withContext(Dispatchers.Main,
            ShowNumberCoroutine(this, number, null) as suspend CoroutineScope.() -> Unit
        )
    } else {
        withContext(Dispatchers.Main,
            StartTaskCoroutine(this, null) as suspend CoroutineScope.() -> Unit
        )
    }
}
