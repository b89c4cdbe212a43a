package model

import java.math.BigInteger

/** An arrangements history row: the answers, n and the number of arrangements. */
class ResultData(val answers: ArrayList<String>, val n: String, val arrangements: BigInteger)
