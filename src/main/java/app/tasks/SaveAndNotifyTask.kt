/*
 * Looks up a favorite entry by name and value and records in the shared boolean ref whether it
 * exists, so the caller can read the result. Only when the entry exists does it run AppRepository
 * on the main thread.
 */
package app.tasks

import android.content.Context
import android.view.View
import com.sergiocruz.matematica.database.LocalDatabase
import app.calc.findFavorite
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SaveAndNotifyTask(
    private val context: Context,
    private val view: View,
    private val name: String,
    private val value: String,
    private val existsRef: Ref.BooleanRef
) {
    suspend fun run() {
        val dao = LocalDatabase.getDatabase(context).historyDao()
        val existing = dao.findFavorite(name, value)
        existsRef.element = existing != null
        if (existsRef.element) {
            withContext(Dispatchers.Main) {
                AppRepository(view).run()
            }
        }
    }
}
