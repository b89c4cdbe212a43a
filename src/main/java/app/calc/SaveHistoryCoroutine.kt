/*
 * Looks up a stored arrangement result under a key made from the answers and decodes it with the
 * fragment's Gson when found. Either that result or null goes to TableUpdateJob on the main
 * dispatcher. Only when nothing usable was found is a new Status row written, holding the JSON of
 * the answers, n and arrangement. Without a context the function returns before any work.
 */
package app.calc

import com.sergiocruz.matematica.database.LocalDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.ResultData
import storage.Status
import java.math.BigInteger
import kotlin.jvm.internal.Ref

suspend fun saveHistory(
    fragment: ArrangementsFragment,
    answers: ArrayList<String>,
    n: Ref.ObjectRef<Any?>,
    arrangement: Ref.ObjectRef<Any?>,
    start: Long
) {
    val context = fragment.context ?: return
    // Lookup key built from the answers
    val inputText = answers.sorted().joinToString { it }
    val containsInputDB: Status? = LocalDatabase.getInstance(context).statusDAO().get(
        inputText, fragment.sectionKey
    )
    val data = containsInputDB?.data
    val savedResult: ResultData? = if (containsInputDB != null && data != null) {
        fragment.gson.fromJson(data, ResultData::class.java)
    } else {
        null
    }
    withContext(Dispatchers.Main) {
        TableUpdateJob(start, n, arrangement, answers, savedResult)
    }
    if (savedResult == null) {
        val result = ResultData(
            answers,
            n.element as String,
            arrangement.element as BigInteger
        )
        val jsonData = fragment.gson.toJson(result, ResultData::class.java)
        val status = Status(
            inputText,
            fragment.sectionKey,
            jsonData,
            containsInputDB != null && containsInputDB.favorite
        )
        LocalDatabase.getInstance(context).statusDAO().insert(status)
    }
}
