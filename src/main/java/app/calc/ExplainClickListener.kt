/*
 * Handles a click on an explanation link, keeping its state in the view's OperationStatusTags. A
 * saved status that has both an explanation and steps is bound directly and marks the work
 * finished. Otherwise an idle tag starts a task built by fragment.createResultView, with a
 * progress action and an ExplanationJob for completion, and keeps it in fragment.extraViews under
 * the input. Once finished, the click toggles the explanation layout and updates the text and tag
 * on binding.v.
 */
package app.calc

import android.support.v4.media.b_2
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.SharedBinding
import app.helpers.AnimationUtils
import com.sergiocruz.MatematicaPro.R
import app.model.MdData
import com.sergiocruz.matematica.model.OperationStatusTags
import java.math.BigInteger

internal class ExplainClickListener(
    private val status: MdData?,
    private val fragment: CalculatorFragment,
    private val numbers: List<*>,
    private val input: String,
    private val binding: SharedBinding,
    private val mmcResult: BigInteger,
    private val progressParams: ViewGroup.LayoutParams,
    private val mmcResultString: String
) : View.OnClickListener {

    override fun onClick(view: View?) {

        // A null view throws NullPointerException here.
        val it = view!!

        val tag = it.tag as OperationStatusTags
        // The explanation and the steps must both be present; if either is null, the click falls
        // through to computing.
        if (status?.explanation != null) {
            if (status.steps != null) {
                tag.calculating = false
                tag.finished = true

                it.tag = tag

                MmcFragment.bindExplainViews(binding, fragment, mmcResult, status)
            }
        }

        // A status bound above has already set finished, so it never starts a computation as well.
        if (!tag.calculating && !tag.finished) {
            // The start time goes to ExplanationJob together with the tag, the view and the
            // binding.
            val startTime = System.nanoTime()
            tag.calculating = true
            tag.finished = false

            it.tag = tag

            val colors = fragment.colors
            val task = fragment.createResultView(
                numbers,
                colors,
                RatioProgressAction(fragment, colors, binding, progressParams, 1),
                ExplanationJob(fragment, mmcResult, mmcResultString, input, tag, it, binding, startTime)
            )
            // Keyed by the raw input string, so a later click on the same input overwrites this
            // entry.
            fragment.extraViews[input] = task
            // An empty Void[]: FactorizationTask.doInBackground casts its params to Void[].
            task.execute(*arrayOfNulls<Void>(0))
        }

        // Unlike the calculate listener, the label changed here is binding.v, not the clicked
        // view, which needs no cast.
        if (tag.finished) {
            val text: TextView?
            if (tag.explainShown) {
                AnimationUtils.collapseLayout((binding.u as b_2).b as ConstraintLayout)
                tag.explainShown = false

                text = binding.v as TextView
                text.tag = tag

                text.setText(R.string.show_explain)

            } else {
                // Without canExplain, a hidden explanation stays hidden and the tag keeps
                // explainShown false.
                if (tag.canExplain) {
                    AnimationUtils.expandLayout((binding.u as b_2).b as ConstraintLayout, null)
                    tag.explainShown = true

                    text = binding.v as TextView
                    text.tag = tag

                    text.setText(R.string.hide_explain)
                }
            }
        }
    }

}
