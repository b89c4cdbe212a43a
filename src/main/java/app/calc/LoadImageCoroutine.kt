/*
 * Checks whether a favorite exists for the given key and screen name, then on the main dispatcher
 * passes that yes-or-no answer to ImageVisibilityJob along with the image view and fragment.
 */
package app.calc

import android.content.Context
import android.widget.ImageView
import com.sergiocruz.matematica.database.LocalDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LoadImageCoroutine(
    private val context: Context,
    private val key: String,
    private val repository: BaseHistoryFragment,
    private val imageView: ImageView
) {

    suspend fun loadImage() {

        // Only presence counts: any matching favorite row gives true and no row gives false,
        // whatever the row holds.
        val within = LocalDatabase
            .getInstance(context)
            .historyDao()
            .findFavorite(
                key,
                repository.screenName
            ) != null
        withContext(Dispatchers.Main) {

            ImageVisibilityJob(imageView, within, repository).run()

        }

    }

}
