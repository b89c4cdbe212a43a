package app.model

/**
 * Identity of a result card: the history key (the number) and the screen that made it.
 */
class ResultTag(@JvmField val key: String, @JvmField val value: String)
