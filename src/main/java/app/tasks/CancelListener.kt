package app.tasks

/** A screen whose running calculation the cancel dialog can stop. */
interface CancelListener {
    fun onCancelRequested()
}
