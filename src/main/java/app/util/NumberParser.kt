package app.util

import java.math.BigInteger

object NumberParser {
    /** The whole number in [text], or null when it is not one. */
    fun parse(text: String): BigInteger? = text.toBigIntegerOrNull()
}
