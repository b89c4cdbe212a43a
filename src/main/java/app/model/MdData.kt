package app.model

import android.text.SpannableStringBuilder
import java.math.BigInteger

/**
 * An LCM or GCD result as stored in the history and built by the explanation task: the numbers, the
 * card's label and result, each number's coloured factorization (explanation) and the result's
 * factorization (steps).
 */
class MdData(
    @JvmField val numbers: List<BigInteger>?,
    @JvmField val label: String?,
    @JvmField val result: BigInteger?,
    @JvmField val explanation: SpannableStringBuilder?,
    @JvmField val steps: SpannableStringBuilder?
) {
    /** Default-arguments form: mask bits 2 and 4 leave label and result null. */
    constructor(numbers: List<BigInteger>?, label: String?, result: BigInteger?, explanation: SpannableStringBuilder?,
                steps: SpannableStringBuilder?, mask: Int) :
            this(numbers, if (mask and 2 != 0) null else label, if (mask and 4 != 0) null else result, explanation, steps)
}
