package app.model

import java.math.BigInteger

/**
 * The factorization of one number as an explanation panel shows it, kept as JSON in history.
 * extraText is shown only when hasExtra is set (an interrupted calculation).
 */
class FileDataHolder(
    @JvmField val input: BigInteger,
    @JvmField val title: String,
    @JvmField val description: String,
    @JvmField val footnote: String,
    @JvmField val hasExtra: Boolean,
    @JvmField val extraText: String
)
