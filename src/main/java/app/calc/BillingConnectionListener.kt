package app.calc

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * The start-up billing connection: once set up, the owned purchases are queried quietly; when the
 * service drops, the connection is retried after a back-off.
 */
class BillingConnectionListener(
    private val fragment: BaseHistoryFragment,
    private val attempts: Long
) : d2.c_2 {

    /**
     * Only result code 0 starts the query; any other code leaves the products unqueried.
     */
    override fun a(billingResult: d2.e_2) {
        if (billingResult.b == 0) fragment.queryProducts(false)
    }

    override fun b() {
        // Runs in the fragment's lifecycle scope, so a pending retry is cancelled when the
        // fragment is destroyed.
        fragment.lifecycleScope.launch { delayedFragmentCoroutine(attempts, fragment) }
    }
}
