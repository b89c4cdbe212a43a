/*
 * Tests whether a typed integer is prime and shows each answer as a card at the top of a history
 * list. calculate reads the digits from the input field, records a start time, runs a
 * probabilistic primality test and launches SaveStatusCoroutine in the fragment's scope.
 * inflateResultCard builds a card from the number, the verdict and an optional FileDataHolder. For
 * composites from 2 up with explanations enabled, the card gets a link whose
 * CalculateClickListener holds the progress bar's layout params, and that link is clicked at once
 * when the consent mode is Always. bindResultViews fills a card's explanation panel and reads the
 * download state that the link's tag carries. The view getters look views up on every access, so
 * they work only while the fragment's view exists.
 */
package app.calc

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.os.AsyncTask
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import app.billing2.PurchaseCallback
import app.databinding.ItemResultPrimalityBinding
import app.databinding.SharedBinding
import com.sergiocruz.MatematicaPro.R
import com.sergiocruz.matematica.Ui.ClickableCardView
import app.helpers.AnimationUtils.Companion.hideKeyboard
import app.helpers.AnimationUtils.Companion.showToast
import com.sergiocruz.matematica.model.OperationStatusTags
import app.model.FileDataHolder
import app.model.ResultTag
import app.helpers.AnimationUtils.Companion.removeLastChild as limitHistorySize
import app.helpers.AnimationUtils.Companion.launchInLifecycleDefault as runInScope
import app.helpers.AnimationUtils.Companion.extractDigits
import app.tasks.FormattedTextWatcher
import app.tasks.PopupState
import java.math.BigInteger
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

class PrimalityFragment : BaseHistoryFragment() {

    companion object {
        const val DEFAULT_MODE = 0

        /**
         * Fills a card's explanation panel with the holder's title, description and footnote; the
         * two extra views show extraText only when hasExtra is set and are GONE otherwise, so they
         * take no space.
         */
        @JvmStatic
        fun bindResultViews(views: ItemResultPrimalityBinding, fileDataHolder: FileDataHolder) {
            val explain = views.explain as SharedBinding
            (explain.t as ConstraintLayout).visibility = View.VISIBLE
            (explain.A as TextView).text = fileDataHolder.title
            (explain.y as TextView).text = fileDataHolder.description
            (explain.x as TextView).text = fileDataHolder.footnote
            if (fileDataHolder.hasExtra) {
                (explain.w as TextView).visibility = View.VISIBLE
                (explain.z as TextView).visibility = View.VISIBLE
                (explain.z as TextView).text = fileDataHolder.extraText
            } else {
                (explain.w as TextView).visibility = View.GONE
                (explain.z as TextView).visibility = View.GONE
            }
            // The download state lives in the tag of views.fatorizeLink; a layout listener is only attached
            // while that download is unfinished.
            val state = (views.fatorizeLink as TextView).tag as? OperationStatusTags
            // The safe cast gives null when the tag is unset or of another type, and then no
            // listener is added either.
            if (state != null && !state.canExplain) {
                val viewTreeObserver = (explain.t as ConstraintLayout).viewTreeObserver
                viewTreeObserver.addOnGlobalLayoutListener(
                    ExplainLayoutListener(0, viewTreeObserver, views)
                )
            }
        }

        /**
         * Builds one card for n and puts it at the top of the fragment's history; fileDataHolder
         * may be null and is only passed on to the click listener.
         */
        @JvmStatic
        fun inflateResultCard(
            it: PrimalityFragment,
            n: BigInteger,
            isPrime: Boolean,
            fileDataHolder: FileDataHolder?
        ) {
            // With no parent and attachToRoot false, the card stays detached until the addView at
            // the end of this method.
            val viewInflate =
                LayoutInflater.from(it.context).inflate(R.layout.item_result_primality, null, false)

            // Every required child view of the card must be present
            fun missing(id: Int): Nothing = throw NullPointerException(
                "Missing required view with ID: " + viewInflate.resources.getResourceName(id)
            )

            val barrier: Barrier = ViewBindings.findChildViewById(viewInflate, R.id.barrier) ?: missing(R.id.barrier)
            val content: ConstraintLayout = ViewBindings.findChildViewById(viewInflate, R.id.content) ?: missing(R.id.content)
            val explainView: View = ViewBindings.findChildViewById(viewInflate, R.id.explain) ?: missing(R.id.explain)
            val explain = SharedBinding.bindExplainPanel(explainView)
            val fatorizeLink: TextView =
                ViewBindings.findChildViewById(viewInflate, R.id.fatorizeLink) ?: missing(R.id.fatorizeLink)
            val gradient_separator: View =
                ViewBindings.findChildViewById(viewInflate, R.id.gradient_separator) ?: missing(R.id.gradient_separator)
            val image_star: ImageView = ViewBindings.findChildViewById(viewInflate, R.id.image_star) ?: missing(R.id.image_star)
            // The inflated root is the card itself, so it goes into the binding twice, both as
            // root and as result_card.
            val result_card = viewInflate as ClickableCardView
            val progressBar: View = ViewBindings.findChildViewById(viewInflate, R.id.progressBar) ?: missing(R.id.progressBar)
            val textViewPerformance: TextView =
                ViewBindings.findChildViewById(viewInflate, R.id.textViewPerformance) ?: missing(R.id.textViewPerformance)
            val textViewTop: TextView = ViewBindings.findChildViewById(viewInflate, R.id.textViewTop) ?: missing(R.id.textViewTop)
            val views = ItemResultPrimalityBinding(
                result_card,
                barrier,
                content,
                explain,
                fatorizeLink,
                gradient_separator,
                image_star,
                result_card,
                progressBar,
                textViewPerformance,
                textViewTop
            )

            result_card.setCardBackgroundColor(
                ContextCompat.getColor(
                    it.requireContext(),
                    if (isPrime) R.color.greener else R.color.cardsColor
                )
            )
            // With formatNumbers set, digits are grouped by the default locale, e.g. 1234567 shows
            // as 1,234,567 in a US locale, followed by the verdict on a new line.
            textViewTop.text = "${
                if (it.formatNumbers)
                    NumberFormat.getNumberInstance(Locale.getDefault()).format(n)
                else n
            } \n ${if (isPrime) it.getString(R.string.prime_number) else it.getString(R.string.not_prime_number)}"
            if (it.showPerformance) {
                // Elapsed nanoseconds since calculate set startNanos become seconds with at most
                // three decimals, e.g. 1234567890 ns gives "1.235s".
                val format = DecimalFormat("#.###")
                textViewPerformance.text =

                    "${it.context?.getString(R.string.performance)} ${
                        format.format((System.nanoTime() - it.startNanos) / 1000000000.0)
                    }s"

                textViewPerformance.visibility = View.VISIBLE
            } else {
                textViewPerformance.visibility = View.GONE
            }
            // isProbablePrime is false for 0, 1 and negatives, so the n >= 2 check sends those to
            // the else branch, e.g. n = 1 reads "not prime" with no factorizing link.
            if (it.isExplanationEnabled() && !isPrime && n >= BigInteger.valueOf(2L)) {
                if (it.isExplanationEnabled() && !isPrime) {
                    // A fresh status object in the link's tag is the download state that
                    // bindResultViews reads later.
                    fatorizeLink.tag = OperationStatusTags()
                    // The same params object is set back on the bar and handed to
                    // CalculateClickListener, so the listener holds the bar's live params; the bar
                    // starts 1 wide.
                    val layout = progressBar.layoutParams
                    layout.width = 1
                    progressBar.layoutParams = layout
                    progressBar.visibility = View.VISIBLE
                    fatorizeLink.setOnClickListener(
                        CalculateClickListener(
                            fileDataHolder,
                            n,
                            it,
                            views,
                            layout
                        )
                    )
                    // In Always mode the explanation starts without waiting for a tap.
                    if (it.explanationMode == ConsentMode.Always) {
                        fatorizeLink.callOnClick()
                    }
                }
            } else {
                fatorizeLink.visibility = View.GONE
                (explain.t as ConstraintLayout).visibility = View.GONE
                // The separator stays only when the performance line is still visible below it.
                if (!it.showPerformance) {
                    gradient_separator.visibility = View.GONE
                }
            }
            it.loadImage(
                image_star, n.toString()
            )
            // Touches go to PopupState, given a ResultTag made of n's decimal string and the
            // screen name.
            result_card.setOnTouchListener(
                PopupState(
                    result_card, it.activity as Activity,
                    false, ResultTag(
                        n.toString(), it.screenName
                    )
                )
            )
            // Trimming runs before the insert at index 0, so the newest card is always first.
            limitHistorySize(it.history, it.historySize)
            it.history.addView(result_card, 0)
        }
    }

    @JvmField val extraViews = mutableMapOf<String, AsyncTask<*, *, *>>()
    @JvmField var startNanos = 0L
    private var inputWatcher: FormattedTextWatcher? = null
    /**
     * Each getter calls requireView, which throws IllegalStateException before onCreateView or
     * after the view is destroyed.
     */
    private val calculateButton: View get() = requireView().findViewById(R.id.calculateButton)
    private val clearButton: View get() = requireView().findViewById(R.id.clearButton)
    private val inputEditText: EditText get() = requireView().findViewById(R.id.inputEditText)
    val history: LinearLayout get() = requireView().findViewById(R.id.history)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        listener = PurchaseCallback(5, this)
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_primality
    }

    override fun getHelpLayout(): LinearLayout {
        return history
    }

    override fun getMenuResId(): Int {
        return R.menu.menu_main
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the watcher that onViewCreated added to the input field.
        inputEditText?.removeTextChangedListener(inputWatcher)
    }

    override fun getFooterResId(): Int = 1

    override fun getTitleResId(): Int {
        return R.string.primality
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The second argument is all that tells these two button listeners apart.
        calculateButton.setOnClickListener(ButtonClickListener(this, 0))
        clearButton.setOnClickListener(ButtonClickListener(this, 1))
        // The watcher reformats input according to formatNumbers; it is kept in a field so
        // onDestroyView can remove it.
        inputWatcher = FormattedTextWatcher(
            inputEditText, formatNumbers,
            MathTaskReference(4, this)
        )
        inputEditText.addTextChangedListener(inputWatcher)
    }

    fun calculate() {
        // Non-digits are stripped first; an empty or unparsable result gives null, e.g. an empty
        // field leads to the toast.
        val n = extractDigits(inputEditText.text).toBigIntegerOrNull()
        if (n != null) {
            // Set before the test so the performance time covers the test and everything up to the
            // card.
            startNanos = System.nanoTime()
            // Certainty 100 means a composite passes with probability at most 2^-100.
            val isPrime = n.isProbablePrime(100)
            hideKeyboard(activity)
            // Without a context the fragment is detached, and nothing is saved or shown.
            context?.let { context ->
                runInScope(
                    this
                ) {
                    SaveStatusCoroutine(
                        context, n, this, isPrime
                    ).saveStatus()
                }
            }
        } else {
            showToast(
                this.context,
                getString(R.string.invalid_number),
                3
            )
        }
        // Runs on both paths, so the next keystroke replaces the whole input.
        inputEditText.selectAll()

    }
}
