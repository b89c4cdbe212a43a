/*
 * Counts the history rows stored for the fragment's screen name and, only if there is at least
 * one, runs StarIconCoroutine with that fragment on the main dispatcher.
 */
package app.calc

import android.content.Context
import com.sergiocruz.matematica.database.LocalDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class CheckHistoryCountCoroutine(private val context: Context, private val repository: BaseHistoryFragment) {

    suspend fun checkHistoryCount() {

        val room = LocalDatabase
            .getInstance(context)
            .historyDao()
        val screenName = repository.screenName
        val count = room.countRecords(screenName)

        // A count of zero ends the call without touching the fragment; only the follow-up switches
        // to Dispatchers.Main.
        if (count > 0) {

            withContext(Dispatchers.Main) {

                StarIconCoroutine(repository, null).h(Unit)

            }

        }

    }
}
