package app.calc

import android.content.Context
import com.sergiocruz.matematica.database.LocalDatabase
import com.sergiocruz.matematica.model.FileDataEnvelope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.math.BigInteger

internal class SaveStatusCoroutine(
    private val context: Context,
    private val bigNumber: BigInteger,
    private val fragment: PrimalityFragment,
    private val flag: Boolean
) {

    suspend fun saveStatus() {

        val room = LocalDatabase.getInstance(context).historyDao()
        // The previous favorite entry is read first so its stored holder can be passed on
        // alongside the new flag.
        val old = room.findFavorite(bigNumber.toString(), fragment.screenName)
        val oldStatus = old?.content
            ?.let {
                fragment.gson.fromJson<FileDataEnvelope>(
                    it,
                    FileDataEnvelope::class.java
                ).details
            }
        // The UI update runs before the new content is written, so it receives the old holder, not
        // the new one.
        withContext(Dispatchers.Main,

            SaveResultCoroutine(fragment, bigNumber, flag, oldStatus, null) as suspend CoroutineScope.() -> Unit

        )

        // The saved envelope carries the flag and the stored holder, if any.
        val newContent = fragment.gson.toJson(
            FileDataEnvelope(flag, oldStatus),
            FileDataEnvelope::class.java
        )
        // A starred row is updated in place so it keeps its star; any other is written anew.
        if (old != null) room.updateContent(bigNumber.toString(), fragment.screenName, newContent)
        else fragment.runOperation(bigNumber.toString(), newContent, fragment.screenName)

    }

}
