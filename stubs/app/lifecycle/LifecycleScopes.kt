// Stand-in name for androidx.lifecycle LifecycleOwner.lifecycleScope.
package app.lifecycle

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope

object LifecycleScopes {
    fun scopeOf(owner: LifecycleOwner): CoroutineScope = owner.lifecycleScope
}
