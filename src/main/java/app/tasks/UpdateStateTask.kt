/*
 * Writes the favorite state for the name and value as the opposite of the current flag through
 * DatabaseExecutor. Then, on the main thread, it updates the view with UpdateViewTask using the
 * same flag ref.
 */
package app.tasks

import android.content.Context
import android.view.View
import app.database.DatabaseExecutor
import app.history.SetFavoriteCallable
import com.sergiocruz.matematica.database.LocalDatabase
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UpdateStateTask(
    private val context: Context,
    private val view: View,
    private val name: String,
    private val value: String,
    private val flagRef: Ref.BooleanRef
) : suspend () -> Unit {
    override suspend fun invoke() {
        val dao = LocalDatabase.getDatabase(context).historyDao()
        // This code leaves the ref itself unchanged, and the database write finishes before the
        // view update starts.
        DatabaseExecutor.execute(
            dao.database,
            SetFavoriteCallable(dao, !flagRef.element, name, value)
        )
        withContext(Dispatchers.Main) {
            UpdateViewTask(view, flagRef).run()
        }
    }
}
