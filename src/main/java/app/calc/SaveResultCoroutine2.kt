/*
 * Serializes the holder inside a FileDataEnvelope with the fragment's Gson and writes that JSON as
 * the content of the history row matching the number's decimal string and the fragment's screen
 * name.
 */
package app.calc

import android.content.Context
import com.sergiocruz.matematica.database.LocalDatabase
import com.sergiocruz.matematica.model.FileDataEnvelope
import app.model.FileDataHolder
import java.math.BigInteger

internal class SaveResultCoroutine2(
    private val holder: FileDataHolder,
    private val fragment: PrimalityFragment,
    private val context: Context,
    private val bigNumber: BigInteger
) {

    suspend fun saveResult() {

        // The envelope's first argument is always false here, whatever the stored row held before.
        val updatedContent = fragment.gson.toJson(
            FileDataEnvelope(false, holder),
            FileDataEnvelope::class.java
        )
        val room = LocalDatabase.getInstance(context).historyDao()
        room.updateContent(bigNumber.toString(), fragment.screenName, updatedContent)

    }
}
