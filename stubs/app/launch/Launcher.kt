// Stand-in names for kotlinx.coroutines launch (BuildersKt.launch$default: mask = defaulted
// arguments) and CoroutineScope(context).
package app.launch

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object Launcher {
    /**
     * Ignores mask, unlike launch$default, which defaults masked arguments.
     */
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, block = block)

    fun scopeOf(context: CoroutineContext): CoroutineScope = CoroutineScope(context)
}
