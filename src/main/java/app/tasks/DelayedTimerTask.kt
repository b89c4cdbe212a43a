/*
 * Runs a timer in a coroutine. After the initial delay it passes the shared counter to the
 * callback. Then, while the checker job stays active, it adds the interval to the counter and
 * calls back again.
 */
package app.tasks

import android.util.Log
import kotlinx.coroutines.delay
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job

class DelayedTimerTask(
    private val counter: Ref.LongRef,
    private val interval: Long,
    private val checker: Job,
    private val callback: (Long) -> Any?
) {
    suspend fun run() {
        // The counter's starting value is also the initial delay
        delay(counter.element)
        // A non-positive interval gives one call only, made even if the checker is no longer
        // active.
        if (interval <= 0L) {
            callback(counter.element)
            return
        }
        if (!checker.isActive) return
        callback(counter.element)
        delay(interval)

        while (true) {
            Log.i("TAG", "delayedTimerAsync: ${checker.isActive}")
            Log.i("TAG", "delayedTimerAsync: $checker")

            // For example, a start of 100 and an interval of 50 give callbacks with 100, 150 and
            // 200.
            counter.element += interval

            if (!checker.isActive) return
            callback(counter.element)
            delay(interval)
        }
    }
}
