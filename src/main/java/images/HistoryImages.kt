@file:JvmName("HistoryImages")

package images

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.Gravity
import android.view.ViewGroup
import android.widget.Toast
import androidx.cardview.widget.CardView
import app.tasks.SnackbarHelper
import com.sergiocruz.MatematicaPro.R

/** Runs [task] once the storage permission is granted (asking for it first when needed). */
fun checkStoragePermission(activity: Activity, task: () -> Unit) =
    SnackbarHelper.requestStoragePermission(activity) { task() }

/** Saves every result card of the screen's history as an image and shares them all. */
class ShareHistoryImagesTask(private val activity: Activity) : () -> Unit {

    override fun invoke() {
        val history = activity.findViewById<ViewGroup>(R.id.history)
        val uris = ArrayList<Uri>()
        for (i in 0 until (history?.childCount ?: 0)) {
            val card = history.getChildAt(i) as? CardView ?: continue
            SnackbarHelper.saveViewAsImage(i, card, false)?.let { uris.add(Uri.parse(it)) }
        }
        if (uris.isEmpty()) {
            Toast.makeText(activity, R.string.nothing_toshare, Toast.LENGTH_SHORT).apply {
                setGravity(Gravity.CENTER, 0, 0)
                show()
            }
            return
        }
        val sharingIntent = Intent(Intent.ACTION_SEND_MULTIPLE).apply {
            type = "image/jpeg"
            putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        activity.startActivity(Intent.createChooser(sharingIntent, activity.getString(R.string.app_name)))
    }
}
