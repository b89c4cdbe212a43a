/*
 * Loads the favorites for the fragment's screen name from the history DAO, then switches to the
 * main dispatcher and hands the result and the fragment to ListNotifyCoroutine.
 */
package app.calc

import android.content.Context
import com.sergiocruz.matematica.database.LocalDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LoadFavoritesCoroutine(private val context: Context, private val repository: BaseHistoryFragment) {

    suspend fun loadFavorites() {

        val room = LocalDatabase
            .getInstance(context)
            .historyDao()
        val screenName = repository.screenName
        val listLiveData = room.loadFavorites(screenName)

        // The query runs in the caller's context; only the hand-off to ListNotifyCoroutine is
        // moved to Dispatchers.Main.
        withContext(Dispatchers.Main) {

            ListNotifyCoroutine(repository, listLiveData, null).invokeSuspend(Unit)

        }

    }

}
