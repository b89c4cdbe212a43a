/*
 * Holds a suspend callback and invokes it when run() is called.
 */
package app.tasks

class ResumeRunTask(
    private val callback: suspend () -> Unit
) {
    suspend fun run() {
        callback()
    }
}
