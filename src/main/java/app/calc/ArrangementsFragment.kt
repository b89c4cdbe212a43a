package app.calc

/** The arrangements screen, which nothing opens: the members SaveHistoryCoroutine.kt reads. */
abstract class ArrangementsFragment : BaseHistoryFragment() {
    /**
     * Read from screenName on every access, so the two never differ.
     */
    val sectionKey: String get() = screenName
}
