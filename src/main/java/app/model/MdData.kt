package app.model

import java.math.BigInteger

/**
 * An LCM history row: its label, result and the numbers it was computed from (issue 10 completes it).
 */
class MdData(@JvmField val label: String?, @JvmField val result: BigInteger?, @JvmField val numbers: ArrayList<BigInteger>?)
