/*
 * Waits a quadratic backoff of 1000·attempts² ms, e.g. 4000 ms for attempts 2, then retries the
 * fragment.
 */
package app.calc

import kotlinx.coroutines.delay

suspend fun delayedFragmentTaskCoroutine(
    attempts: Long,
    fragment: BaseHistoryFragment
) {
    delay(1000 * attempts * attempts)
    BaseHistoryFragment.retry(fragment)
}
