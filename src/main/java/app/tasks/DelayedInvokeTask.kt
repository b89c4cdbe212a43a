/*
 * Wraps a suspend callback so that it runs later through run().
 */
package app.tasks

class DelayedInvokeTask(
    private val callback: suspend () -> Unit
) {
    suspend fun run() {
        callback()
    }
}
