/*
 * Reads the key and value from the anchor view's ResultTag, using empty strings when there is no
 * such tag. It then runs a BillingTask with them and the history DAO through DatabaseExecutor.
 */
package app.tasks

import android.view.View
import app.database.DatabaseExecutor
import app.model.ResultTag
import app.billing.BillingTask
import com.sergiocruz.matematica.database.LocalDatabase

class LoadTagDataTask(
    private val owner: PopupState,
    private val view: View
) {
    suspend fun run() {
        val tag = owner.anchorView.tag as? ResultTag
        val key = tag?.key.orEmpty()
        val data = tag?.value.orEmpty()
        val ctx = view.context
        if (ctx != null) {
            val dao = LocalDatabase.getDatabase(ctx).historyDao()
            DatabaseExecutor.execute(dao.database, BillingTask(key, data, dao, 6))
        }
    }
}
