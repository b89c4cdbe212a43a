/*
 * Takes an integer from a text field, checks it, and runs a FormulaRenderTask in the fragment's
 * coroutine scope; results become cards at the top of a history list. onViewCreated looks up every
 * required view, throwing NullPointerException with the resource name if one is missing. It wraps
 * the views in a SharedBinding and wires the calculate, cancel and clear buttons plus a formatting
 * text watcher, which onDestroyView removes again. While calculationTask is RUNNING, a cancel
 * request or fragment destruction cancels it with a toast, and only the cancel path also restores
 * the calculate button.
 */
package app.calc

import android.app.Activity
import android.os.AsyncTask
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.cardview.widget.CardView
import androidx.viewbinding.ViewBindings
import com.google.android.material.textfield.TextInputEditText
import com.sergiocruz.MatematicaPro.R
import com.sergiocruz.matematica.Ui.ClickableCardView
import app.billing2.PurchaseCallback
import app.databinding.SharedBinding
import app.listeners.BindingClickListener
import app.tasks.CancelListener
import app.tasks.FormattedTextWatcher
import app.tasks.PopupState
import app.model.ResultTag
import app.util.NumberParser
import app.helpers.AnimationUtils.Companion as ViewUtils
import app.helpers.AnimationUtils.Companion.removeLastChild as limitHistorySize
import app.helpers.AnimationUtils.Companion.launchInLifecycleDefault as runInScope
import java.math.BigInteger

class DivisorsFragment : BaseHistoryFragment(), CancelListener {
    private var textWatcher: FormattedTextWatcher? = null
    @JvmField var binding: SharedBinding? = null
    /**
     * LinkedHashMap keeps insertion order; clearCache empties it, and onDestroyView calls
     * clearCache after the binding is dropped.
     */
    private val results = LinkedHashMap<Int, View>()
    override fun getLayoutResId(): Int = R.layout.fragment_divisores
    /**
     * Null whenever binding is null, that is before onViewCreated and after onDestroyView, so
     * callers must tolerate a null layout.
     */
    val historyView: LinearLayout?
        get() = binding?.w as LinearLayout?
    override fun getHelpLayout(): LinearLayout? = historyView
    /**
     * A freshly built AsyncTask reports PENDING, so unless this task has been executed the RUNNING
     * checks in onDestroy and onCancelRequested do nothing.
     */
    @JvmField var calculationTask: AsyncTask<*, *, *> = DivisorsTask(this, 0L)

    override fun getHelpTitleResId(): Int {
        return R.string.action_ajuda_divisores
    }

    override fun getHelpResId(): Int {
        return R.string.help_text_divisores
    }

    override fun getTitleResId(): Int {
        return R.string.divisors
    }

    override fun getMenuResId(): Int = R.menu.menu_main

    override fun getFooterResId(): Int = 0

    val maxDigits: Int
        get() = 5

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Favorites are rebuilt as cards by PurchaseCallback kind 2 (Divisors).
        listener = PurchaseCallback(2, this)
    }

    /**
     * By onDestroy the view is already gone and binding is null, so only the task is cancelled
     * (with interruption) and no button reset is attempted.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (calculationTask.status == AsyncTask.Status.RUNNING) {
            calculationTask.cancel(true)
            ViewUtils.showToast(context, getString(R.string.canceled_op))
        }
    }

    /**
     * The watcher must be removed before binding is nulled, because afterwards the edit text can
     * no longer be reached through it.
     */
    override fun onDestroyView() {
        (binding?.x as TextInputEditText?)?.removeTextChangedListener(textWatcher)
        binding = null
        super.onDestroyView()
        clearCache()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each lookup fails at view creation with the missing id's resource name, instead of
        // leaving a null view to crash later.
        val calculateButton = ViewBindings.findChildViewById(view, R.id.calculateButton) as AppCompatButton?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.calculateButton))
        val cancelButton = ViewBindings.findChildViewById(view, R.id.cancelButton) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.cancelButton))
        val clearButton = ViewBindings.findChildViewById(view, R.id.clearButton) as AppCompatButton?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.clearButton))
        val history = ViewBindings.findChildViewById(view, R.id.history) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.history))
        val inputEditText = ViewBindings.findChildViewById(view, R.id.inputEditText) as TextInputEditText?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.inputEditText))
        val progressBar = ViewBindings.findChildViewById<View>(view, R.id.progressBar)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.progressBar))
        // Throws ClassCastException if the layout's root is not a ScrollView; the same root fills
        // two constructor slots below.
        val root = view as ScrollView
        val textView4 = ViewBindings.findChildViewById(view, R.id.textView4) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.textView4))
        val header = ViewBindings.findChildViewById(view, R.id.view_header_divisores) as CardView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.view_header_divisores))
        val newBinding = SharedBinding(
            root, calculateButton, cancelButton, clearButton, history,
            inputEditText, progressBar, root, textView4, header
        )
        binding = newBinding
        cancelButton.setOnClickListener { onCancelRequested() }
        calculateButton.setOnClickListener { startCalculation() }
        clearButton.setOnClickListener(BindingClickListener(0, newBinding))
        // Kept in a field so onDestroyView can remove exactly this watcher instance.
        textWatcher = FormattedTextWatcher(
            inputEditText, formatNumbers, MathTaskReference(0, this)
        )
        inputEditText.addTextChangedListener(textWatcher)
    }

    /**
     * Unlike onDestroy, the view still exists here, so the calculate button and the two hidden
     * views are restored after cancelling.
     */
    override fun onCancelRequested() {
        if (calculationTask.status == AsyncTask.Status.RUNNING) {
            calculationTask.cancel(true)
            ViewUtils.showToast(context, getString(R.string.canceled_op), 3)
            resetCalculateUi()
        }
    }

    /**
     * The start time is taken before any validation, so the elapsed time later shown includes
     * input checking. An empty field gives the add_num_inteiro toast, text the parser rejects
     * gives invalid_number, and a value equal to zero shows the zero_no_divisores hint instead of
     * starting a task.
     */
    fun startCalculation() {
        val start = System.nanoTime()
        ViewUtils.hideKeyboard(activity)
        val sanitized = ViewUtils.extractDigits((binding?.x as TextInputEditText?)?.text)
        if (sanitized.isNullOrEmpty()) {
            ViewUtils.showToast(context, getString(R.string.add_num_inteiro))
            return
        }
        val number = NumberParser.parse(sanitized)
        if (number == null) {
            ViewUtils.showToast(context, getString(R.string.invalid_number), 3)
            return
        }
        if (number == BigInteger.ZERO) {
            historyView.showHint(R.string.zero_no_divisores, activity as Activity, screenName)
            return
        }
        // If the fragment is detached, context is null and no task starts, but the input text is
        // still selected below.
        val ctx = context
        if (ctx != null) {
            val task = FormulaRenderTask(ctx, number, this, start)
            runInScope(this) { task.render() }
        }
        (binding?.x as TextInputEditText?)?.selectAll()
    }

    /**
     * update trims the history before inserting; executeTask stores the result through
     * runOperation. elapsed is passed to showPerformance for the card.
     */
    fun addResultView(
        number: String,
        text: SpannableStringBuilder,
        update: Boolean = true,
        executeTask: Boolean = true,
        elapsed: Long
    ) {
        // Inflated with no parent; the card is attached below with addView.
        val item = layoutInflater.inflate(R.layout.item_result_divisores, null, false) as ClickableCardView
        // The separator is only looked up so a layout without it fails here; its reference is not
        // kept.
        ViewBindings.findChildViewById<View>(item, R.id.gradient_separator)
            ?: throw NullPointerException("Missing required view with ID: " + item.resources.getResourceName(R.id.gradient_separator))
        val star = ViewBindings.findChildViewById(item, R.id.image_star) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + item.resources.getResourceName(R.id.image_star))
        val tvPerformance = ViewBindings.findChildViewById(item, R.id.textViewPerformance) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + item.resources.getResourceName(R.id.textViewPerformance))
        val top = ViewBindings.findChildViewById(item, R.id.textViewTop) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + item.resources.getResourceName(R.id.textViewTop))
        top.text = text
        loadImage(star, number)
        showPerformance(tvPerformance, elapsed)
        // The touch listener carries the number and screen name in a ResultTag for the card's
        // popup.
        item.setOnTouchListener(PopupState(item, activity as Activity, false, ResultTag(number, screenName)))
        // Trimming runs before the insert, and the new card goes in at index 0, so the newest
        // result is always first.
        if (update) historyView?.let { limitHistorySize(it, historySize) }
        historyView?.addView(item, 0)
        // The formatted text is stored as its Gson JSON, keyed by the number string and
        // screenName.
        if (executeTask) runOperation(number, gson.toJson(text), screenName)
    }

    /**
     * Does nothing when binding is null, so it can be called after the view is destroyed.
     */
    fun resetCalculateUi() {
        binding?.let {
            (it.t as AppCompatButton).setText(R.string.calculate)
            (it.t as AppCompatButton).isClickable = true
            (it.u as ImageView).visibility = View.GONE
            (it.y as View).visibility = View.GONE
        }
    }

    override fun clearCache() {
        results.clear()
    }

    companion object {
        const val CURRENT_DIGITS = 0
    }
}
