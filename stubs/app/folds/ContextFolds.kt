// Stand-in for the fold lambdas of kotlinx.coroutines ThreadContextKt (countAll, updateState,
// findOne) and of CoroutineContext.plus (plusElement).
package app.folds

import kotlinx.coroutines.ThreadContextElement
import kotlinx.coroutines.internal.r_2
import kotlin.coroutines.CoroutineContext

object ContextFolds {
    @JvmField
    val countAll: (Any?, CoroutineContext.Element) -> Any? = { count, element ->
        if (element is ThreadContextElement<*>) {
            val inCount = count as? Int ?: 1
            if (inCount == 0) element else inCount + 1
        } else count
    }

    @JvmField
    val updateState: (Any?, CoroutineContext.Element) -> Any? = { state, element ->
        if (element is ThreadContextElement<*>) {
            val s = state as r_2
            s.append(element, element.updateThreadContext(s.a))
        }
        state
    }

    @JvmField
    val findOne: (Any?, CoroutineContext.Element) -> Any? = { found, element ->
        found ?: (element as? ThreadContextElement<*>)
    }

    @JvmField
    val plusElement: (CoroutineContext, CoroutineContext.Element) -> CoroutineContext = { acc, element -> acc + element }
}
