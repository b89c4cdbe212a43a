package app.calc

/**
 * A multiples history row: the listed multiples and when they were computed (= MultiplesData).
 */
class ResultData(@JvmField val text: String, @JvmField val time: Long)
