/*
 * Provides the shared base for calculator screens that keep an on-screen result history:
 * subclasses supply layout, title, footer, menu and help resources, and this class inflates the
 * layout, adds a common options menu and handles its items. onCreate loads preferences into the
 * public fields that subclasses read, starts history and billing work, and logs a screen view.
 * Preference changes reload every field. Database and image work runs as coroutines through
 * launch, bound to the fragment's lifecycle. Purchase state comes from an activity-scoped view
 * model and decides whether the remove-ads item is visible, while the lazily built billing client
 * handles connection, purchase queries and acknowledgement.
 */
package app.calc

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.media.MediaPlayer
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.MenuRes
import androidx.annotation.StringRes
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.preference.PreferenceManager
import app.billing2.PurchaseViewModel as BillingViewModel
import app.billing2.PurchaseState
import com.android.billingclient.api.AcknowledgePurchaseParams
import app.billing.BillingClient
import com.android.billingclient.api.Purchase
import com.google.android.play.core.review.ReviewManager
import app.review.ReviewManagerFactory
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import app.reporting.ProviderKind
import com.sergiocruz.MatematicaPro.R
import com.sergiocruz.matematica.activity.AboutActivity
import help.showHelpDialog
import app.tasks.SaveHistoryImagesTask
import images.ShareHistoryImagesTask
import images.checkStoragePermission
import app.helpers.AnimationUtils.Companion.showToast as showCustomToast
import app.helpers.AnimationUtils.Companion.getTextWithSuperscripts as getHistoryText
import app.helpers.AnimationUtils
import app.helpers.AnimationUtils.Companion.showFragmentInFrame as openSettingsFragment
import java.text.DecimalFormat

abstract class BaseHistoryFragment : Fragment(),
    SharedPreferences.OnSharedPreferenceChangeListener, MenuProvider {

    /**
     * Resolved on first access from ProviderKind.typeProvider and cast to Gson.
     */
    val gson: Gson by lazy { ProviderKind.typeProvider.a() as Gson }
    /**
     * Lazy and built with requireContext, so the first access must happen while the fragment is
     * attached.
     */
    val reviewManager: ReviewManager by lazy { ReviewManagerFactory.create(requireContext()) }
    /**
     * Scoped to the host activity, so every fragment in that activity reads the same purchase
     * state.
     */
    val viewModel: BillingViewModel by activityViewModels()
    /**
     * Assigned in onCreate before loadPreferences runs, which reads it; any access before onCreate
     * throws.
     */
    lateinit var sharedPrefs: SharedPreferences
    @JvmField var historySize: Int = 0
    @JvmField var formatNumbers: Boolean = false
    @JvmField var explanationMode: ConsentMode = ConsentMode.WhenAsked
    private var showColors = true
    @JvmField var listener: h8.l_2? = null
    @JvmField var showPerformance: Boolean = true
    @JvmField val screenName: String = javaClass.simpleName
    /**
     * This instance is the billing client's purchase listener; review and acknowledge results go
     * to separately created PurchaseFlowCallback objects.
     */
    @JvmField val purchaseCallback = PurchaseFlowCallback(this)

    /**
     * Built on first access, which normally happens through startBillingConnection at the end of
     * onCreate.
     */
    val billingClient: BillingClient by lazy {
        BillingClient.newBuilder(requireContext())
            .setListener(purchaseCallback)
            .enablePendingPurchases()
            .build()
    }


    abstract fun getLayoutResId(): Int
    @StringRes
    abstract fun getTitleResId() : Int
    @StringRes
    abstract fun getFooterResId(): Int
    /**
     * A value of 0 means the screen adds no menu of its own; getHelpTitleResId uses 0 the same way
     * to keep the default help title.
     */
    @MenuRes open fun getMenuResId(): Int = 0
    @StringRes open fun getHelpTitleResId(): Int = 0
    @StringRes open fun getHelpResId(): Int = 0
    open fun getHelpLayout(): LinearLayout? = null
    // The view lookups and cache clearing that the screens override (Kotlin Android Extensions' pair).
    open fun findViewCached(id: Int): View? = view?.findViewById(id)
    /**
     * Delegates to findViewCached, so overriding that one method changes both lookups.
     */
    open fun findCachedView(id: Int): View? = findViewCached(id)
    open fun clearCache() {}
    open fun clearViewCache() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment is passed as lifecycle owner, so the menu provider is removed automatically
        // when the fragment is destroyed.
        activity?.addMenuProvider(this, this)
        sharedPrefs = PreferenceManager.getDefaultSharedPreferences(requireContext())
        sharedPrefs.registerOnSharedPreferenceChangeListener(this)
        // Must follow the preference assignment and listener registration, so fields hold current
        // values before anything uses them.
        loadPreferences()
        refreshHistory()
        val mFirebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())

        val bundle = Bundle()
        // The fragment's simple class name is logged as both screen name and screen class.
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, screenName)
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
        startBillingConnection()
    }

    fun startBillingConnection() {
        // Companion retry calls this again, which reuses the same lazily built client.
        billingClient.startConnection(BillingConnectionListener(this, 1L))
    }

    private fun launch(block: suspend () -> Unit) = AnimationUtils.launchInLifecycleDefault(this, block)

    /**
     * With no attached context nothing is launched, so calling this on a detached fragment does
     * nothing.
     */
    fun refreshHistory() {
        context?.let {
            launch {
                    ClearOperationHistory(
                            it,
                            this
                    ).clearOperationHistory()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passing false leaves attaching to the fragment manager and only uses the container for
        // layout parameters.
        return inflater.inflate(getLayoutResId(), container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        PreferenceManager.getDefaultSharedPreferences(requireContext())
                .unregisterOnSharedPreferenceChangeListener(this)
        refreshHistory()
    }

    fun getColors(): ArrayList<Int> {
        // Example with a five-color palette: with showColors on, the result is those five colors
        // in random order; with it off, it is five copies of the last color. An empty palette
        // gives an empty list either way, because the MutableList lambda never runs.
        val colorsArray: IntArray = resources.getIntArray(R.array.f_colors_xml)
        var colors = ArrayList<Int>(colorsArray.size)
        for (item in colorsArray) {
            colors.add(item)
        }
        if (showColors) {
            colors.shuffle()
        } else {
            val realSize = colors.size
            // Without colors every entry takes the last color of the palette
            colors = MutableList(realSize) {
                colors.last()
            } as ArrayList<Int>
        }
        return colors
    }

    open fun loadPreferences() {
        val default: Int = resources.getInteger(R.integer.default_history_size)
        // The history size is stored as a string preference. The default is used only when
        // getString returns null; a stored text that is not an integer makes toInt throw.
        historySize =
                (sharedPrefs.getString(
                        getString(R.string.pref_key_history_size),
                        default.toString()
                )?.toInt()
                        ?: default)
        showPerformance =
                sharedPrefs.getBoolean(getString(R.string.pref_key_show_performance), true)
        val storedMode = sharedPrefs.getString(getString(R.string.pref_key_show_explanation), "0") ?: "0"
        // The stored string is matched against each ConsentMode's value; an unknown string falls
        // back to WhenAsked.
        explanationMode = ConsentMode.values().firstOrNull { storedMode == it.value }
                ?: ConsentMode.WhenAsked
        showColors = sharedPrefs.getBoolean(getString(R.string.pref_key_show_colors), true)
        formatNumbers = sharedPrefs.getBoolean(getString(R.string.pref_key_format_numbers), false)
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        // The screen's own menu is inflated first, then the shared menu is appended to it.
        if (getMenuResId() != 0) {
            menuInflater.inflate(getMenuResId(), menu)
        }
        menuInflater.inflate(R.menu.menu_sub_main, menu)
        if (getHelpTitleResId() != 0)
            menu.findItem(R.id.action_help)?.let { it.setTitle(getHelpTitleResId())
            }

        // Hidden once the shared view model reports PURCHASED; onPrepareMenu repeats this check so
        // later purchase changes show on the next menu preparation.
        menu.findItem(R.id.action_remove_ads2).isVisible =
                viewModel.purchaseState.value != PurchaseState.PURCHASED
    }

    override fun onPrepareMenu(menu: Menu) {
        menu.findItem(R.id.action_remove_ads2).isVisible =
            viewModel.purchaseState.value != PurchaseState.PURCHASED
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        // Returns true for every item, including ids no branch handles.
        when (menuItem.itemId) {
            R.id.action_show_favorites -> context?.let {
                launch { LoadFavoritesCoroutine(it, this).loadFavorites() }
            }
            R.id.action_save_all_to_db -> context?.let {
                launch { CheckHistoryCountCoroutine(it, this).checkHistoryCount() }
            }
            R.id.action_share_history -> (activity as Activity).let { activity ->
                val explanations = isExplanationEnabled()
                activity.findViewById<ViewGroup>(R.id.history).let {
                    // Collects text from the activity's history view, adding explanations when
                    // isExplanationEnabled is true; an empty result shows a centered toast instead
                    // of the chooser.
                    val shareBody = getHistoryText(
                            it,
                            explanations
                    )
                    if (shareBody.isNotEmpty()) {
                        val sharingIntent = Intent().apply {
                            action = Intent.ACTION_SEND
                            putExtra(
                                    Intent.EXTRA_TEXT,
                                    "${activity.resources.getString(R.string.app_long_description)}4.7.8\n$shareBody"
                            )
                            type = "text/plain"
                        }

                        activity.startActivity(
                                Intent.createChooser(
                                        sharingIntent,
                                        activity.resources.getString(R.string.app_name)
                                )
                        )
                    } else Toast.makeText(
                            activity,
                            R.string.nothing_toshare,
                            Toast.LENGTH_SHORT
                    ).apply {
                        setGravity(Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL, 0, 0)
                        show()
                    }
                }
            }

            R.id.action_clear_all_history -> {
                (activity as Activity).apply {
                    val history = findViewById<ViewGroup>(R.id.history)
                    val count = history?.childCount
                    // Views are removed and the toast shown only when the history has children;
                    // refreshHistory runs after the branch either way.
                    if (count != null && count > 0) {
                        history.removeAllViews()
                        showCustomToast(
                                this,
                                this.getString(R.string.history_deleted)
                        )
                    }
                }
                refreshHistory()
            }
            R.id.action_help -> showHelpDialog(
                    getHelpLayout(),
                    getHelpResId(),
                    activity as Activity,
                    ""
            )
            R.id.action_about -> startActivity(Intent(activity, AboutActivity::class.java))
            R.id.action_settings -> activity?.let { openSettingsFragment(it) }
            R.id.action_feedback_rating -> {
                // create returns null if the sound cannot be prepared, hence the safe calls; the
                // player releases itself on completion.
                var mp: MediaPlayer? = MediaPlayer.create(
                        context,
                        R.raw.bling
                )

                mp?.setOnCompletionListener {
                    mp?.release()
                    mp = null
                }
                mp?.start()

                val request = reviewManager.requestReviewFlow()
                // The review flow result goes to a new PurchaseFlowCallback, not to the billing
                // client's listener.
                request.addOnCompleteListener(PurchaseFlowCallback(this))
            }
            R.id.action_remove_ads2 -> {
                launchRemoveAdsPurchase()
            }
            R.id.action_save_history_images -> (activity as Activity).let {

                val history = it.findViewById<ViewGroup>(R.id.history)
                val count = history?.childCount
                        // Images are saved only when the history has children, and the child count
                        // is passed to the task; sharing images below has no such check.
                        if (count != null && count > 0) {
                            checkStoragePermission(it, SaveHistoryImagesTask(
                                    count,
                                    history,
                                    it
                            ))
                        } else Toast.makeText(it, R.string.nothing_tosave, Toast.LENGTH_SHORT).apply {
                            setGravity(Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL, 0, 0)
                            show()
                        }

            }
            R.id.action_share_history_images -> (activity as Activity).let {

                checkStoragePermission(it, ShareHistoryImagesTask(
                        it
                ))
            }
        }
        return true
    }

    fun acknowledgePurchase(purchase: Purchase) {
        // The purchase is identified to the billing client only by its purchase token.
        val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
                .build()
        billingClient.acknowledgePurchase(acknowledgePurchaseParams, PurchaseFlowCallback(this))
    }

    fun launchRemoveAdsPurchase() {
        // Opens a new billing connection; BillingStatusListener receives the connection result for
        // the remove-ads purchase.
        billingClient.startConnection(BillingStatusListener(this))
    }

    /**
     * True for Always and WhenAsked, false for any other mode.
     */
    fun isExplanationEnabled() =
            explanationMode == ConsentMode.Always || explanationMode == ConsentMode.WhenAsked

    fun queryProducts(isInApp: Boolean) {
        // The query type is INAPP for both values of isInApp; the flag only reaches
        // PurchaseListener.
        billingClient.queryPurchasesAsync(BillingClient.SkuType.INAPP, PurchaseListener(
                        this,
                        isInApp
                )
        )
    }

    fun runOperation(key: String?, formula: String?, operation: String) {
        // A null key or formula skips the insert. InsertHistoryCoroutine receives operation before
        // formula, unlike this method's parameter order.
        if (key == null || formula == null) return
        context?.let {
            launch { InsertHistoryCoroutine(key, operation, formula, it).insertHistory() }
        }
    }

    override fun onMenuClosed(menu: Menu) {

    }

    protected fun loadImage(imageView: ImageView, key: String) {
        // Uses the image view's context, while the coroutine remains tied to the fragment's
        // lifecycle.
        imageView.context?.let {
            launch { LoadImageCoroutine(it, key, this, imageView).loadImage() }
        }
    }

    protected fun showPerformance(txtPerformance: TextView, startTime: Long) {
        // Example: an elapsed time of 1,234,567,890 ns becomes 1.23456789 s, which the "#.###"
        // format shows as "1.235s" after the performance label.
        if (showPerformance) {
            val formatter = DecimalFormat("#.###")
            val text = txtPerformance.context.getString(R.string.performance)
            txtPerformance.text =
                    "$text ${formatter.format((System.nanoTime() - startTime).toDouble() / 1_000_000_000)}s"
            txtPerformance.visibility = View.VISIBLE
        } else {
            txtPerformance.visibility = View.GONE
        }
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        // Any key change reloads every preference-backed field, not only the field for the changed
        // key.
        loadPreferences()
    }

    companion object {
        const val INITIAL_COUNT = 0

        /** Connects the fragment's billing client again (after a back-off). */
        @JvmStatic
        fun retry(fragment: BaseHistoryFragment) = fragment.startBillingConnection()
    }

}
