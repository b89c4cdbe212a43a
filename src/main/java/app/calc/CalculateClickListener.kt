/*
 * Handles a click on a result's factorize link, keeping its state in the view's
 * OperationStatusTags between clicks. With no saved status it starts a BigIntegers task for the
 * number, passing a progress callback and a completion object, and keeps the task in
 * fragment.extraViews. With a saved status it marks the work finished and binds the result views
 * from that status. Once finished, the same click toggles the explanation layout open or closed.
 */
package app.calc

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.factoring.BigIntegers
import app.progress.ProgressUpdateCallback
import app.helpers.AnimationUtils
import app.databinding.ItemResultPrimalityBinding
import app.databinding.SharedBinding
import com.sergiocruz.MatematicaPro.R
import app.model.FileDataHolder
import com.sergiocruz.matematica.model.OperationStatusTags
import java.math.BigInteger

internal class CalculateClickListener(
    private val status: FileDataHolder?,
    private val bigNumber: BigInteger,
    private val fragment: PrimalityFragment,
    private val binding: ItemResultPrimalityBinding,
    private val progressParams: ViewGroup.LayoutParams
) : View.OnClickListener {

    override fun onClick(view: View) {

        // A tag that is not an OperationStatusTags throws ClassCastException here.
        var tag = view.tag as OperationStatusTags

        if (status == null) {
            // Only an idle tag and a number above 3 start work: for 3 or 2 nothing starts, and a
            // second click while calculating is ignored.
            if (!tag.calculating && !tag.finished && bigNumber > BigInteger.valueOf(3L)) {
                tag.calculating = true
                tag.finished = false

                view.tag = tag

                val task =
                    BigIntegers(
                        bigNumber,
                        fragment.context?.getString(R.string.incomplete_calc) ?: "",
                        fragment.getColors(),
                        ProgressUpdateCallback(1, progressParams, binding),
                        DownloadCompleteCoroutine(tag, view, binding, fragment, bigNumber)
                    )
                        .execute()

                // The running task is registered under the number's decimal string, for example
                // "91" for 91.
                fragment.extraViews[bigNumber.toString()] = task
                (binding.fatorizeLink as TextView).setText(R.string.calculating)
            }
        } else {
            tag.calculating = false
            // Marking the tag finished before binding lets the toggle below run on this same
            // click.
            tag.finished = true

            view.tag = tag

            PrimalityFragment.bindResultViews(binding, status)
        }

        // A click that only started the task leaves finished false, so it skips this block; the
        // clicked view must be a TextView here.
        if (tag.finished) {
            if (tag.explainShown) {

                AnimationUtils.collapseLayout((binding.explain as SharedBinding).t as ConstraintLayout)
                tag.explainShown = false

                (binding.fatorizeLink as TextView).tag = tag
                (view as TextView).setText(R.string.show_fatorize)
            } else if (tag.canExplain) {

                AnimationUtils.expandLayout((binding.explain as SharedBinding).t as ConstraintLayout, null)
                tag.explainShown = true

                (binding.fatorizeLink as TextView).tag = tag
                (view as TextView).setText(R.string.hide_fatorize)
            }
        }
    }
}
