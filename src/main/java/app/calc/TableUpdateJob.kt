package app.calc

import model.ResultData
import kotlin.jvm.internal.Ref

/** The arrangements table update with a cached result or null (only constructed: nothing opens that screen). */
class TableUpdateJob(
    val start: Long,
    val n: Ref.ObjectRef<Any?>,
    val arrangement: Ref.ObjectRef<Any?>,
    val answers: ArrayList<String>,
    val savedResult: ResultData?
)
