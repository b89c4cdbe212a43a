/*
 * Looks up a number's stored operation record and whether it is a favorite, both keyed by the
 * number's decimal string and the fragment's screen name. A found record's JSON content is parsed
 * into a FileDataHolder, wrapped in an ObjectHolder. The record, holder and favorite flag then go
 * to PrimorialCalcContinuation on the main dispatcher.
 */
package app.calc

import android.content.Context
import com.sergiocruz.matematica.database.LocalDatabase
import app.model.FileDataHolder
import app.lambdas.ObjectHolder
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.math.BigInteger

internal class LoadOperationStatus(
    private val context: Context,
    private val number: BigInteger,
    private val repository: BaseCalcFragment
) {

    suspend fun loadOperationStatus() {

        val room = LocalDatabase.getInstance(context).historyDao()
        // Both lookups use the decimal string, for example "210" for 210, together with the screen
        // name.
        val record = room.findOperation(number.toString(), screenName = repository.screenName)

        val isFavorite = room.findFavorite(number.toString(), screenName = repository.screenName) != null

        val fileDr = ObjectHolder()

        // With no record the holder is never assigned; malformed JSON makes Gson throw
        // JsonSyntaxException.
        if (record != null) fileDr.value = repository.gson.fromJson<FileDataHolder>(record.content, FileDataHolder::class.java)

        withContext(Dispatchers.Main) {

            PrimorialCalcContinuation(record, repository, number, fileDr, isFavorite, null).invokeSuspend(Unit)

        }

    }


}
