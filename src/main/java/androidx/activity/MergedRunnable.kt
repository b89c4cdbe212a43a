/*
 * Runs one of several small UI, lifecycle and storage jobs as a Runnable, choosing the job from an
 * integer kind and casting a single target object to the type that kind expects. Kinds 0 through
 * 14 each map to one branch, and any other value treats the target as a PopupState and builds a
 * result popup menu around its card. The activity recreation branch reads reflective handles from
 * RecreateHelper and falls back to a plain recreate() whenever those handles or fields are
 * unavailable or the reflective path throws. The popup branch wires one shared change flag into
 * both a background save task and the favorite button listener.
 */
package androidx.activity

import actions.DeferredAction
import activitycompat.RecreateCallbacks
import activitycompat.RecreateHelper
import android.app.Activity
import android.app.Application
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Handler
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.appcompat.widget.j_2
import androidx.cardview.widget.CardView
import app.billing.PrefsQueue
import app.calc.MmcFragment
import com.sergiocruz.MatematicaPro.R
import androidx.core.content.ContextCompat as ColorCompat
import dropdown.DropdownHelper
import dropdown.DropdownState
import executor.TaskExecutor
import kotlin.jvm.internal.Ref
import indicator.IndicatorHolder
import app.helpers.AnimationUtils
import messaging.ServiceIntentHandler
import app.model.ResultTag
import results.ResultHolder
import app.tasks.CardColorRestorer
import app.tasks.MaxValueTextWatcher
import app.tasks.PopupActionListener
import app.tasks.PopupOptionListener
import app.tasks.PopupState
import app.tasks.PopupActionListener2 as PopupTextActionListener
import app.tasks.SaveAndNotifyTask
import app.tasks.SaveClickListener
import toggle.ToggleHolder
import viewmodel.ViewModelHolder
import java.lang.reflect.Method
import java.util.ArrayDeque

/**
 * Pairs a branch selector with the object that branch works on; a target of the wrong type for its
 * kind fails with a ClassCastException when run() casts it.
 */
class MergedRunnable(val kind: Int, val target: Any) : Runnable {

    /**
     * Holds no state between calls, so the same instance can be posted repeatedly, and only the
     * popup branch changes a flag that makes later runs do nothing.
     */
    override fun run() {
        when (kind) {
            0 -> (target as ComponentActivity).invalidateOptionsMenu()
            1 -> i_2.a(target as i_2)
            2 -> (target as Toolbar).showOverflowMenu()
            3 -> {
                val activity = target as Activity

                // A finishing activity is left alone, so no recreation or lifecycle callbacks are
                // set up for it.
                if (activity.isFinishing()) {
                    return
                }

                val sdk = Build.VERSION.SDK_INT
                // Starts true so that API 28 and above, which recreate directly, skip the fallback
                // at the end of this branch.
                var recreated = true
                if (sdk >= 28) {
                    activity.recreate()
                } else {
                    recreated = false

                    // On API 26/27 the activity is relaunched through the activity thread; otherwise recreate() is used.
                    val isApi26Or27 =
                        (sdk == 26 || sdk == 27)

                    val requestRelaunch: Method? = RecreateHelper.requestRelaunchMethod
                    // The reflective path is tried only when a stop method handle exists, and on
                    // API 26 or 27 also only when the relaunch method was resolved; otherwise
                    // recreated stays false and the fallback below runs.
                    if ((!isApi26Or27 || requestRelaunch != null)
                        && (RecreateHelper.performStopMethod != null || RecreateHelper.performStopLegacyMethod != null)
                    ) {
                        try {
                            // Reads private fields of the activity through reflection; a failure
                            // here is caught below and leads to the plain recreate() fallback.
                            val token: Any? = RecreateHelper.tokenField[activity]

                            val activityThread: Any? =
                                RecreateHelper.activityThreadField[activity]

                            // If either field is null, recreated stays false, nothing is
                            // registered and the fallback recreate() runs instead.
                            if (token != null && activityThread != null) {
                                val application: Application =
                                    activity.application

                                val callbacks =
                                    RecreateCallbacks(
                                        activity
                                    )

                                // The callbacks are registered before the relaunch starts, so they
                                // are in place when the activity begins tearing down.
                                application.registerActivityLifecycleCallbacks(
                                    callbacks
                                )

                                val mainHandler: Handler =
                                    RecreateHelper.mainHandler

                                // Queued on the main handler before the relaunch request, so it
                                // runs after the current message and ahead of the cleanup posted
                                // in the finally block.
                                mainHandler.post(
                                    j_2(
                                        callbacks,
                                        token,
                                        2
                                    )
                                )

                                try {
                                    if (isApi26Or27) {
                                        // The argument order must match the signature
                                        // RecreateHelper resolved; a mismatch throws, is caught
                                        // below, and falls back to recreate().
                                        requestRelaunch!!.invoke(
                                            activityThread,
                                            token,
                                            null,
                                            null,
                                            0,
                                            false,
                                            null,
                                            null,
                                            false,
                                            false
                                        )
                                    } else {
                                        activity.recreate()
                                    }
                                } finally {
                                    // Posted in finally so the second handler task is queued even
                                    // if the relaunch or recreate call throws.
                                    mainHandler.post(
                                        j_2(
                                            application,
                                            callbacks,
                                            3
                                        )
                                    )
                                }
                                // Reached only after the whole reflective sequence returned
                                // without throwing.
                                recreated = true
                            }
                        } catch (unused: Throwable) {
                            recreated = false
                        }
                    }
                }

                // Covers every case where the reflective path was skipped, found null fields or
                // threw.
                if (!recreated) {
                    activity.recreate()
                }
            }
            4 -> {
                val resultHolder = target as ResultHolder
                // Clearing the flag and notifying under the holder's monitor keeps another thread
                // that syncs on the same holder from seeing the flag cleared before the callback
                // has run.
                synchronized(resultHolder) {
                    resultHolder.pending = false
                    resultHolder.callback.onChanged()
                }
            }
            5 -> {
                target as ViewModelHolder
                // Hands off to executeDeferred instead of doing the work on the posting thread.
                this.executeDeferred(target)
            }
            6 -> (target as IndicatorHolder).indicator.jumpToCurrentState()
            7 -> (target as DropdownHelper).setActive(true)
            8 -> {
                val dropdownState = target as DropdownState
                // The current popup visibility is read once and copied into both the checked state
                // and the stored field, so the two cannot disagree.
                val popupShowing = dropdownState.textView.isPopupShowing
                dropdownState.setChecked(popupShowing)
                dropdownState.popupShowing = popupShowing
            }
            9 -> (target as com.google.android.material.timepicker.e_2).m()
            10 -> {
                val toggleHolder = target as ToggleHolder
                val activityLifecycleFlag = ToggleHolder.lock
                // Passes false to the holder's update method.
                toggleHolder.update(false)
            }
            11 -> saveQueue()
            12 -> {
                val serviceIntentHandler = target as ServiceIntentHandler
                Log.w(
                    "FirebaseMessaging",
                    "Service took too long to process intent: " + serviceIntentHandler.intent.action + " Releasing WakeLock."
                )
                // Finishing with null completes the task source without a result after the warning
                // is logged.
                serviceIntentHandler.taskSource.finish(null)
            }
            13 -> {
                val constantView = target as TextView
                val thisFactor = MmcFragment.counter

                // Setting the error to null removes the error indicator from the field.
                constantView.error = null
            }
            // Clears the error on the watcher's second EditText.
            14 -> (target as MaxValueTextWatcher).editText2.error = null
            else -> (target as PopupState).let { popupState ->

                if (popupState.showPopup) {
                    // Any kind above 14 lands here, and the popup is built only while showPopup is
                    // set, which the end of this block clears.
                    val anchorView: View = popupState.anchorView
                    val anchorContext: android.content.Context = anchorView.context
                    val popupView: View = (anchorContext.getSystemService(
                        android.content.Context.LAYOUT_INFLATER_SERVICE
                    ) as LayoutInflater).inflate(
                        R.layout.popup_menu_layout,
                        null
                    )
                    val density: Float = anchorContext.resources.displayMetrics.density
                    val pop: PopupWindow = PopupWindow(
                        anchorContext
                    ).apply {
                        this.contentView = popupView
                        this.width = WindowManager.LayoutParams.WRAP_CONTENT
                        this.height = WindowManager.LayoutParams.WRAP_CONTENT
                        // A focusable popup receives key and touch events, so it can be dismissed
                        // with back or an outside touch.
                        this.isFocusable = true
                        this.setBackgroundDrawable(
                            ColorDrawable(Color.TRANSPARENT)
                        )
                        this.animationStyle = R.style.popup_animation
                    }
                    // Converts a fixed offset to pixels by multiplying by density and rounding
                    // half up, then shifts left of the touch point; at density 2.0 and touchX 500,
                    // 188 * 2.0 + 0.5 = 376.5 becomes 376, giving x = 124.
                    val pointX = popupState.touchX.toInt() - (188 * density + 0.5f).toInt()
                    // Same rounding for the vertical offset; at density 2.0 and touchY 600, 190 *
                    // 2.0 + 0.5 = 380.5 becomes 380, giving y = 220.
                    val pointY = popupState.touchY.toInt() - (190 * density + 0.5f).toInt()
                    pop.showAtLocation(
                        popupView,
                        Gravity.NO_GRAVITY,
                        pointX,
                        pointY
                    )

                    // The anchor must be a CardView, otherwise this cast throws after the popup is
                    // already showing.
                    val cardView = anchorView as CardView
                    // The previous background color is captured before highlighting so the dismiss
                    // listener can put it back.
                    val oldColor = cardView
                        .getCardBackgroundColor()
                    cardView
                        .setCardBackgroundColor(
                            ColorCompat.getColor(
                                anchorContext,
                                R.color.selected_color
                            )
                        )

                    pop.setOnDismissListener(
                        CardColorRestorer(
                            cardView,
                            oldColor
                        )
                    )
                    // The tag on the card wins over the state's own tag, and missing tags or
                    // fields fall back to empty strings.
                    val resultTag = cardView.tag as? ResultTag
                    val stateTag = popupState.resultTag
                    val safeTag = resultTag ?: stateTag
                    val key = safeTag?.key ?: ""
                    val value = safeTag?.value ?: ""
                    // The same flag object goes to both the save task and the favorite listener,
                    // so a change made by one is visible to the other.
                    val changeFlag = Ref.BooleanRef()
                    // The save task is launched only when there is a non-empty key and a value
                    // with non-whitespace content; otherwise the menu still opens without it.
                    if (key.isNotEmpty() && value.isNotBlank()) {
                        val saveTask = SaveAndNotifyTask(
                            anchorContext,
                            popupView,
                            key,
                            value,
                            changeFlag
                        )
                        AnimationUtils.launchInDefaultScope { saveTask.run() }
                    }
                    val targetIcon: View = cardView.findViewById<View>(
                        R.id.image_star
                    )
                    val btnFavorite: LinearLayout = popupView.findViewById(R.id.action_favorite)
                    // Gets the same key, value and change flag as the save task, plus the card's
                    // star icon view.
                    val stateListener = PopupActionListener(
                        key,
                        value,
                        pop,
                        anchorContext,
                        changeFlag,
                        targetIcon,
                    )
                    btnFavorite.setOnClickListener(stateListener)
                    val clipboardLayout: LinearLayout = popupView.findViewById(R.id.action_clipboard)
                    // The clipboard and share-as-text actions share one listener class, told apart
                    // by the last argument, 0 here and 1 below.
                    clipboardLayout
                        .setOnClickListener(
                            PopupTextActionListener(
                                anchorContext,
                                popupState,
                                pop,
                                0
                            )
                        )
                    val clearlayout: LinearLayout = popupView.findViewById(R.id.action_clear_result)
                    // The clear and share-as-image actions use two different constructors of the
                    // same listener class.
                    clearlayout
                        .setOnClickListener(
                            PopupOptionListener(
                                popupState,
                                cardView,
                                pop
                            )
                        )
                    val shareLayout: LinearLayout = popupView.findViewById(R.id.action_share_result_as_text)
                    shareLayout
                        .setOnClickListener(
                            PopupTextActionListener(
                                anchorContext,
                                popupState,
                                pop,
                                1
                            )
                        )
                    val captureLayout: LinearLayout = popupView.findViewById(R.id.action_share_result_as_image)
                    captureLayout
                        .setOnClickListener(
                            PopupOptionListener(
                                cardView,
                                anchorContext,
                                pop
                            )
                        )
                    val saveImageLayout: LinearLayout = popupView.findViewById(R.id.action_save_image)
                    saveImageLayout
                        .setOnClickListener(
                            SaveClickListener(
                                popupState,
                                pop,
                                cardView,
                                anchorContext,
                            )
                        )
                    // Clearing the flag makes further runs of this Runnable do nothing until the
                    // state asks for a popup again.
                    popupState.showPopup = false
                }
            }
        }
    }

    /**
     * Wraps the holder in a DeferredAction with kind 5 and hands it to the holder's executor, so
     * the work runs wherever that executor schedules it.
     */
    private fun executeDeferred(target: Any) {
        target as ViewModelHolder
        val action = DeferredAction(
            5,
            target
        )
        (target.executor as TaskExecutor).execute(action)
    }

    // Stores every queued entry, each followed by the separator, under the queue's key.
    private fun saveQueue() {
        val prefsQueue = target as PrefsQueue
        // Locking the deque keeps it from changing while it is joined; for items a and b with
        // separator ; the stored string is a;b;, an empty deque stores an empty string, and a null
        // item is written as the text null.
        synchronized(prefsQueue.items as ArrayDeque<*>) {
            (prefsQueue.preferences as SharedPreferences).edit().putString(
                prefsQueue.name as String?,
                (prefsQueue.items as ArrayDeque<*>).joinToString(
                    "",
                    transform = { item ->
                        (item as String?) + (prefsQueue.separator as String?)
                    }
                )
            ).commit()
        }
    }
}
