/*
 * Static helpers shared across the app, kept in a companion object of an abstract client builder,
 * grouped into downloadable-font and emoji-font lookup, coroutine plumbing, view and text
 * utilities, and byte and number conversions. For fonts, createEmojiConfig finds a system emoji
 * font provider and builds a FontRequest from its package signatures. queryFontFamily takes such a
 * request, checks the provider's signatures against it and reads font rows from the provider.
 * readEmojiMetadata walks a mapped font file to reach its emoji metadata. The only shared state is
 * the immutable companion fields. updateThreadContext must be paired with restoreThreadContext on
 * the same context with the value it returned, as resumeWithResult does around each resume.
 */
package app.helpers

import android.animation.ObjectAnimator
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Looper
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.CharacterStyle
import android.text.style.SuperscriptSpan
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.sergiocruz.MatematicaPro.R

import app.api.ApiOptions
import app.connection.ConnectionCallbacks
import app.api.ConnectionFailedListener
import app.calc.SettingsFragment
import app.checks.Checks
import app.client.ClientBuilder
import app.connection.ApiClient
import app.connection.ClientSettings
import app.coroutines.PendingTask
import androidx.core.util.Preconditions as Requirements
import app.coroutines.UncaughtHandling
import app.coroutines.UndispatchedCompletion
import app.crash.CrashReporter
import androidx.appcompat.app.AlertDialog
import androidx.core.provider.FontsContractCompat
import app.dispatch.MultiHandler
import androidx.emoji2.text.DefaultEmojiCompatConfig
import androidx.emoji2.text.DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper as SignatureHelper
import app.folds.ContextFolds
import app.fonts.ByteArrayComparator
import androidx.core.content.ContentResolverCompat as ContentQueries
import androidx.core.provider.FontsContractCompat.FontInfo
import app.launch.Launcher
import app.launch.StateToken
import app.lifecycle.LifecycleScopes
import app.markers.NamedMarker
import kotlin.jvm.internal.FunctionBase as ArityFunction
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.Ref.LongRef as LongHolder
import androidx.emoji2.text.flatbuffer.MetadataList
import androidx.core.content.res.FontResourcesParserCompat as CertificateReader
import app.state.StateMarker
import app.support.Helpers
import app.tasks.AnimationStateListener
import app.tasks.DelayedInvokeTask
import app.tasks.DelayedTimerTask
import app.tasks.DialogButtonListener
import app.tasks.HeightAnimation
import app.tasks.ResumeRunTask
import androidx.core.view.iterator
import androidx.emoji2.text.FontRequestEmojiCompatConfig
import androidx.core.provider.FontRequest
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner

import java.io.IOException
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import java.text.NumberFormat
import java.util.ArrayDeque
import java.util.Arrays
import java.util.Collections
import java.util.Locale

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ThreadContextElement

/**
 * Subclasses provide the only abstract member; every helper below is static and can be called
 * without an instance.
 */
abstract class AnimationUtils : ClientBuilder {

    /**
     * Implementations build an ApiClient from the looper, client settings, options and the two
     * connection listeners passed in.
     */
    abstract fun buildClient(
        context: Context,
        looper: Looper,
        clientSettings: ClientSettings,
        options: ApiOptions,
        callbacks: ConnectionCallbacks,
        failedListener: ConnectionFailedListener
    ): ApiClient

    companion object Companion {

        /**
         * Sorts signature byte arrays in queryFontFamily so that package and request signature
         * sets can be compared position by position, whatever order they came in.
         */
        @JvmField
        val BYTE_ARRAY_COMPARATOR = ByteArrayComparator(0)

        /**
         * Returned by updateThreadContext when the context has no thread elements;
         * restoreThreadContext compares against it by identity, so this exact instance must be
         * passed back.
         */
        @JvmField
        val NO_THREAD_ELEMENT_MARKER = NamedMarker("NO_THREAD_ELEMENTS", 3)

        @JvmField
        val EMPTY_STATE_MARKER = StateToken(1)

        @JvmField
        val SECOND_STATE_MARKER = StateMarker(2)

        /**
         * Verifies that the provider named in the request belongs to the expected package and is
         * signed with one of the requested certificate sets, then queries it for fonts; a missing
         * or mismatched provider throws NameNotFoundException, and a signature mismatch returns
         * STATUS_WRONG_CERTIFICATES with no fonts.
         */
        @JvmStatic
        @Throws(PackageManager.NameNotFoundException::class)
        fun queryFontFamily(context: Context, requestObj: FontRequest): FontsContractCompat.FontFamilyResult {
            val packageManager = context.packageManager
            val resources = context.resources
            val providerAuthority = requestObj.providerAuthority

            // Resolve the content provider by authority.
            val info: ProviderInfo? = packageManager.resolveContentProvider(providerAuthority, 0)
            // An authority that no installed provider serves ends the lookup here, before any
            // signature work.
            if (info == null) {
                throw PackageManager.NameNotFoundException("No package found for authority: $providerAuthority")
            }
            val providerPackage = requestObj.providerPackage
            // The authority must resolve to the exact package named in the request, or a different
            // app serving the same authority would be accepted.
            if (info.packageName != providerPackage) {
                throw PackageManager.NameNotFoundException(
                    "Found content provider $providerAuthority, but package was not $providerPackage"
                )
            }

            // Get the signature of the found package.
            val packageSignatures = ArrayList<ByteArray>()
            // The !! throws NullPointerException if the package reports no signature array.
            for (signature in packageManager.getPackageInfo(info.packageName, PackageManager.GET_SIGNATURES).signatures!!) {
                packageSignatures.add(signature.toByteArray())
            }
            // Sorting makes the comparison order-independent: package signatures [B, A] and a
            // request set [A, B] both become [A, B] and match.
            Collections.sort(packageSignatures, BYTE_ARRAY_COMPARATOR)

            // Get the list of certificates.
            val certList: List<*> = (requestObj.certificates as List<*>?) ?: CertificateReader.readCerts(resources, requestObj.certificatesArrayResId)

            var hasMatch = false
            // Each entry is one candidate signature set, and a single entry that equals the
            // package's sorted signatures exactly is enough; sets of a different size are skipped
            // without comparing bytes, so an empty certificate list never matches.
            for (i in certList.indices) {
                val requestSignatures = ArrayList<ByteArray>(certList[i] as Collection<ByteArray>)
                Collections.sort(requestSignatures, BYTE_ARRAY_COMPARATOR)
                if (packageSignatures.size == requestSignatures.size) {
                    var allEqual = true
                    for (j in packageSignatures.indices) {
                        if (!Arrays.equals(packageSignatures[j], requestSignatures[j])) {
                            allEqual = false
                            break
                        }
                    }
                    if (allEqual) {
                        hasMatch = true
                        break
                    }
                }
            }

            // Nothing is queried when no certificate set matched.
            if (!hasMatch) {
                return FontsContractCompat.FontFamilyResult(FontsContractCompat.FontFamilyResult.STATUS_WRONG_CERTIFICATES, null)
            }

            val authority = info.authority
            var result: MutableList<FontInfo>? = null

            // Metadata rows are queried from the provider root, while font files are addressed
            // under the "file" path below it.
            val uri = Uri.Builder()
                .scheme("content")
                .authority(authority)
                .build()
            val fileBaseUri = Uri.Builder()
                .scheme("content")
                .authority(authority)
                .appendPath("file")
                .build()

            // Query font metadata
            val projection = arrayOf(
                "_id",
                "file_id",
                "font_ttc_index",
                "font_variation_settings",
                "font_weight",
                "font_italic",
                "result_code"
            )
            val sortOrder: String? = null
            // The request's query string is passed as the only selection argument.
            val selection = "query = ?"
            val selectionArgs = arrayOf(requestObj.query)

            var cursor: Cursor? = null
            try {
                cursor = ContentQueries.query(
                    context.contentResolver,
                    uri,
                    projection,
                    selection,
                    selectionArgs,
                    sortOrder,
                    null
                )
                // A null cursor or one with no rows leaves result null, which becomes an empty
                // list below, so the call still returns STATUS_OK.
                if (cursor != null && cursor.count > 0) {
                    val resultCodeColumnIndex = cursor.getColumnIndex("result_code")
                    result = ArrayList<FontInfo>()
                    val idColumnIndex = cursor.getColumnIndex("_id")
                    val fileIdColumnIndex = cursor.getColumnIndex("file_id")
                    val ttcIndexColumnIndex = cursor.getColumnIndex("font_ttc_index")
                    val weightColumnIndex = cursor.getColumnIndex("font_weight")
                    val italicColumnIndex = cursor.getColumnIndex("font_italic")

                    while (cursor.moveToNext()) {
                        // Columns the provider leaves out get defaults: result code 0, collection
                        // index 0, weight 400 and not italic.
                        val resultCode = if (resultCodeColumnIndex != -1) cursor.getInt(resultCodeColumnIndex) else 0
                        val ttcIndex = if (ttcIndexColumnIndex != -1) cursor.getInt(ttcIndexColumnIndex) else 0
                        // Without a file_id column the row's own _id is appended to the root URI
                        // instead.
                        val fontUri = if (fileIdColumnIndex == -1) {
                            val id = cursor.getLong(idColumnIndex)
                            ContentUris.withAppendedId(uri, id)
                        } else {
                            val fileId = cursor.getLong(fileIdColumnIndex)
                            ContentUris.withAppendedId(fileBaseUri, fileId)
                        }
                        val weight = if (weightColumnIndex != -1) cursor.getInt(weightColumnIndex) else 400
                        val italic = if (italicColumnIndex != -1) cursor.getInt(italicColumnIndex) == 1 else false

                        result.add(FontInfo(fontUri, ttcIndex, weight, italic, resultCode))
                    }
                }
            } finally {
                // The cursor is closed even when reading a row throws.
                cursor?.close()
            }

            // Turns "no rows" into an empty array rather than a null font list.
            if (result == null) {
                result = ArrayList<FontInfo>()
            }
            return FontsContractCompat.FontFamilyResult(FontsContractCompat.FontFamilyResult.STATUS_OK, result.toTypedArray())
        }

        /**
         * Switches each thread-bound element of the coroutine context to its value for this
         * coroutine and returns what restoreThreadContext needs to undo it. A null countOrElement
         * makes the method count the elements itself; a count of 0 returns the marker, a non-Int
         * value is treated as the single element to update, and any other count folds the whole
         * context into a new state object.
         */
        @JvmStatic
        fun updateThreadContext(context: CoroutineContext, countOrElement: Any?): Any? {
            var state = countOrElement
            if (state == null) {
                state = context.fold<Any?>(0, ContextFolds.countAll)!!
            }
            // With no thread elements there is nothing to save, so the marker alone is returned.
            return if (state == 0) {
                NO_THREAD_ELEMENT_MARKER
            } else {
                if (state !is Int) {
                    // A single element is updated directly, and its old value is the state.
                    @Suppress("UNCHECKED_CAST")
                    return (state as ThreadContextElement<Any?>).updateThreadContext(context)
                }
                // The fold starts from a state object built from the context and the count, and
                // its final value is what the caller must later hand to restoreThreadContext.
                context.fold<Any?>(kotlinx.coroutines.internal.r_2(context, state), ContextFolds.updateState)
            }
        }

        /**
         * Throwable.addSuppressed throws IllegalArgumentException when an exception is added to
         * itself, so identical objects are skipped.
         */
        @JvmStatic
        fun addSuppressedException(cause: Throwable, exception: Throwable) {
            if (cause !== exception) {
                cause.addSuppressed(exception)
            }
        }

        /**
         * Shows a cancelable alert with a neutral button always and positive and negative buttons
         * only when their callbacks are non-null; the text of a button whose callback is null is
         * ignored.
         */
        @JvmStatic
        fun showThreeButtonDialog(
            context: Context,
            title: String?,
            message: String,
            neutralText: String,
            positiveText: String,
            negativeText: String,
            neutralCallback: () -> Unit,
            positiveCallback: (() -> Any?)?,
            negativeCallback: (() -> Unit)?
        ) {
            val dialogBuilder = AlertDialog.Builder(context)

            dialogBuilder.setTitle(title)
            dialogBuilder.setMessage(message)
            // Cancelable means back or an outside tap closes the dialog without running any
            // callback.
            dialogBuilder.setCancelable(true)

            // Set the neutral button
            val neutralListener = DialogButtonListener(0, neutralCallback)
            dialogBuilder.setNeutralButton(neutralText, neutralListener)

            // Set the positive button if provided
            if (positiveCallback != null) {
                // Each button's listener is given a distinct first argument, 0 for neutral, 1 for
                // positive and 2 for negative, together with the callback it runs.
                val positiveListener = DialogButtonListener(1, positiveCallback)
                dialogBuilder.setPositiveButton(positiveText, positiveListener)
            }

            // Set the negative button if provided
            if (negativeCallback != null) {
                val negativeListener = DialogButtonListener(2, negativeCallback)
                dialogBuilder.setNegativeButton(negativeText, negativeListener)
            }

            dialogBuilder.create().show()
        }

        /**
         * Reads the stream to its end into one array, collecting chunks of growing size and
         * joining them with concatBuffers; input beyond Int.MAX_VALUE - 8 bytes raises
         * OutOfMemoryError.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun readAllBytes(source: java.io.InputStream): ByteArray {
            val MAX_BUFFER_SIZE = Int.MAX_VALUE - 8
            val buffers = ArrayDeque<ByteArray>(20)
            // highestOneBit(0) is 0, so the first chunk is max(128, 0) = 128 bytes, within the
            // 8192 cap.
            var capacity = Math.min(8192, Math.max(128, Integer.highestOneBit(0) * 2))
            var totalRead = 0

            // Each pass allocates one chunk and fills it completely before moving on, so only the
            // last chunk can be partly filled.
            while (totalRead < MAX_BUFFER_SIZE) {
                // The last chunk is trimmed so the running total never passes the limit.
                val toRead = Math.min(capacity, MAX_BUFFER_SIZE - totalRead)
                val b = ByteArray(toRead)
                buffers.add(b)
                var off = 0
                while (off < toRead) {
                    val n = source.read(b, off, toRead - off)
                    // End of stream stops reading at once; totalRead counts only real bytes, so an
                    // unfilled tail of the last chunk is dropped by concatBuffers.
                    if (n == -1) {
                        return concatBuffers(buffers, totalRead)
                    }
                    off += n
                    totalRead += n
                }
                // Grow the next buffer, saturating at the Int range.
                val grown = capacity.toLong() * (if (capacity < 4096) 4 else 2)
                capacity = if (grown > Int.MAX_VALUE) {
                    Int.MAX_VALUE
                } else if (grown < Int.MIN_VALUE) {
                    Int.MIN_VALUE
                } else {
                    grown.toInt()
                }
            }
            // Reaching the limit exactly is fine; one extra byte means the input cannot fit in a
            // single array.
            if (source.read() != -1) {
                throw OutOfMemoryError("input is too large to fit in a byte array")
            }
            return concatBuffers(buffers, MAX_BUFFER_SIZE)
        }

        /**
         * Joins the chunks into one array of totalLen bytes, consuming them from the deque in
         * order.
         */
        @JvmStatic
        fun concatBuffers(buffers: ArrayDeque<ByteArray>, totalLen: Int): ByteArray {
            if (buffers.isEmpty()) return ByteArray(0)
            val result = buffers.remove()
            // A first chunk of exactly totalLen is returned as is, without copying; for example
            // 128 input bytes fill only the first chunk.
            if (result.size == totalLen) return result
            var remaining = totalLen - result.size
            // copyOf pads or trims the first chunk to totalLen. For empty input the first 128-byte
            // chunk is trimmed to length 0 and remaining is -128, so the loop is skipped and an
            // empty array results.
            val tmp = Arrays.copyOf(result, totalLen)
            while (remaining > 0) {
                val copyBuf = buffers.remove()
                val copyLen = Math.min(remaining, copyBuf.size)
                // Each later chunk lands right after the bytes already placed; for 300 bytes the
                // first chunk gives 128 and 172 bytes of the 512-byte second chunk are copied at
                // offset 128.
                System.arraycopy(copyBuf, 0, tmp, totalLen - remaining, copyLen)
                remaining -= copyLen
            }
            return tmp
        }

        /**
         * Makes the layout visible and animates its height open over 300 ms to a target taken from
         * the layout's initialHeight tag, else the given height, else 0.
         */
        @JvmStatic
        fun expandLayout(layout: ConstraintLayout, initialHeight: Int?) {
            val savedHeight =
                layout.getTag(R.id.initialHeight) as? Int ?: initialHeight ?: 0
            // Starting at 1 pixel before the view is made visible keeps it from appearing at its
            // previous full height before the animation grows it.
            layout.layoutParams.height = 1 // Start with minimal height
            layout.visibility = View.VISIBLE

            val expandAnimation: Animation = HeightAnimation(layout, savedHeight, 1)
            expandAnimation.duration = 300 // 300ms
            val flag = Ref.BooleanRef()
            expandAnimation.setAnimationListener(
                AnimationStateListener(flag, 1)
            )

            if (!flag.element) {
                layout.startAnimation(expandAnimation)
            }
        }

        /**
         * Animates the layout closed over 300 ms, starting from its last measured height, which is
         * 0 for a layout that was never measured.
         */
        @JvmStatic
        fun collapseLayout(layout: ConstraintLayout) {
            val initialHeight = layout.measuredHeight
            val collapseAnimation: Animation = HeightAnimation(layout, initialHeight, 0)
            val flag = Ref.BooleanRef()
            collapseAnimation.duration = 300 // 300ms
            collapseAnimation.setAnimationListener(
                AnimationStateListener(flag, 0)
            )
            if (!flag.element) {
                layout.startAnimation(collapseAnimation)
            }
        }

        /**
         * Keeps only the characters Char.isDigit accepts, so "1 234 abc" gives "1234"; null gives
         * an empty string.
         */
        @JvmStatic
        fun extractDigits(sequence: CharSequence?): String {
            return sequence?.filter { it.isDigit() }?.toString() ?: ""
        }

        /**
         * Collects TextViews depth first in child order, recursing into every nested ViewGroup;
         * with getAll false only views whose tag equals the string "0" are kept.
         */
        @JvmStatic
        fun findTextViews(
            viewGroup: ViewGroup,
            getAll: Boolean
        ): ArrayList<TextView> {
            val textViews = ArrayList<TextView>()
            val iterator: Iterator<*> = viewGroup.iterator()
            while (iterator.hasNext()) {
                val i = iterator.next() as View
                // The ViewGroup case is tested first, so a view that is both a ViewGroup and a
                // TextView is searched but not collected.
                when (i) {
                    is ViewGroup -> {
                        textViews.addAll(findTextViews(i, getAll))
                    }

                    is TextView -> {
                        // The tag test uses equality with the String "0", so an Integer tag 0 does
                        // not match.
                        if (getAll) {
                            textViews.add(i)
                        } else if (i.tag == "0") {
                            textViews.add(i)
                        }
                    }
                }
            }
            return textViews
        }

        /**
         * Joins the text of the collected TextViews, writing "^" before each superscript span
         * start; each view's text is followed by two line breaks, and no matching views gives an
         * empty string.
         */
        @JvmStatic
        fun getTextWithSuperscripts(viewGroup: ViewGroup, getAll: Boolean): String {
            val textViews = findTextViews(viewGroup, getAll)
            var superscripts = ""
            if (textViews.size > 0) {
                textViews.forEach { textView ->
                    var text = textView.text.toString() + "\n"
                    val spannableString = SpannableString(textView.text)
                    val spans = spannableString.getSpans(
                        0,
                        textView.text.length,
                        SuperscriptSpan::class.java
                    )
                    // Each caret already inserted shifts later positions right by one, which is
                    // why i is added; "x2y3" with superscripts on both digits (starts 1 and 3)
                    // becomes "x^2y^3".
                    for (i in spans.indices) {
                        val index = spannableString.getSpanStart(spans[i])
                        val start = text.substring(0, index + i)
                        val end = text.substring(index + i)
                        text = Helpers.concat(start, "^", end)
                    }
                    superscripts += text + "\n"
                }
            }
            return superscripts
        }

        /**
         * idx counts from 1 and removes the child at idx - 1: with 3 children, idx 3 removes the
         * last one; an empty layout, idx 0 or idx above the child count leave it unchanged.
         */
        @JvmStatic
        fun removeLastChild(linearLayout: LinearLayout, idx: Int) {
            if (linearLayout.childCount != 0 && idx != 0 && linearLayout.childCount >= idx)
                linearLayout.removeViewAt(idx - 1)
        }

        /**
         * Applies the span only when 0 <= start <= end <= length and the builder is not empty, so
         * even a zero-length span on empty text is skipped; failures from setSpan are reported to
         * the crash reporter instead of thrown.
         */
        @JvmStatic
        fun setSpanSafely(
            spannableStringBuilder: SpannableStringBuilder,
            span: CharacterStyle,
            start: Int,
            end: Int,
            flags: Int
        ) {
            if (end < start || start > spannableStringBuilder.length
                    || end > spannableStringBuilder.length
                    || start < 0 || end < 0 || spannableStringBuilder.length == 0
            ) {
                return
            }
            try {
                spannableStringBuilder.setSpan(span, start, end, flags)
            } catch (e: Exception) {
                CrashReporter.getInstance().recordException(e)
            }
        }

        /**
         * Adds a new SettingsFragment over the frame container, tagged with its class name, as a
         * back-stack entry so back removes it.
         */
        @JvmStatic
        fun showFragmentInFrame(activity: FragmentActivity) {
            val fragment = SettingsFragment()
            val transaction = activity.supportFragmentManager.beginTransaction()
            // Fade in for entering and fade out for exiting, with no animation when the entry is
            // popped.
            transaction.setCustomAnimations(
                android.R.anim.fade_in,
                android.R.anim.fade_out,
                0,
                0)

            val tag: String? = SettingsFragment::class.java.simpleName
            // Adding to the back stack is refused once the transaction has been marked as not
            // allowing it, and the method then throws before anything is added.
            if (!transaction.isAddToBackStackAllowed) {
                throw IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.")
            }
            transaction.addToBackStack(tag)

            // add rather than replace keeps the fragment already in the frame underneath; calling
            // twice stacks two settings fragments.
            transaction.add(
                R.id.frame,
                fragment,
                SettingsFragment::class.java.simpleName
            )
            transaction.commit()
        }

        /**
         * Returns an immutable one-element list; null is allowed as the element.
         */
        @JvmStatic
        fun singletonListOf(element: Any?): List<Any?> {
            val list = Collections.singletonList(element)
            return list
        }

        /**
         * Returns the first context unchanged when the second is EmptyCoroutineContext; otherwise
         * folds each element of the second onto the first through ContextFolds.plusElement.
         */
        @JvmStatic
        fun mergeCoroutineContext(context: CoroutineContext, context1: CoroutineContext): CoroutineContext {
            return if (context1 === EmptyCoroutineContext) context else context1.fold(context, ContextFolds.plusElement)
        }

        /**
         * Passes the exception to the context's CoroutineExceptionHandler if one is installed,
         * otherwise to UncaughtHandling. If the handler itself throws, a RuntimeException wrapping
         * the handler's error, with the original attached as suppressed, goes to UncaughtHandling
         * instead.
         */
        @JvmStatic
        fun handleCoroutineException(context: CoroutineContext, e: Throwable) {
            var exception = e
            try {
                val exceptionHandler = context[CoroutineExceptionHandler]
                if (exceptionHandler != null) {
                    exceptionHandler.handleException(context, exception)
                    return
                }
            } catch (ex: Throwable) {
                // When the handler rethrows the very exception it was given, that exception is
                // passed on unwrapped.
                if (exception !== ex) {
                    val modifiedException = RuntimeException("Exception while trying to handle coroutine exception", ex)
                    addSuppressedException(modifiedException, exception)
                    exception = modifiedException
                }
                UncaughtHandling.handle(context, exception)
                return
            }
            UncaughtHandling.handle(context, exception)
        }

        /**
         * Starts the block in the lifecycle owner's scope with the given context; an exception
         * thrown while launching is recorded by the crash reporter and not rethrown.
         */
        @JvmStatic
        fun launchInLifecycle(lifecycleOwner: LifecycleOwner, context: CoroutineContext, block: suspend () -> Unit) {
            try {
                Launcher.launch(LifecycleScopes.scopeOf(lifecycleOwner), context, { DelayedInvokeTask(block).run() }, 2)
            } catch (e: Exception) {
                CrashReporter.getInstance().recordException(e)
            }
        }

        @JvmStatic
        fun launchInLifecycleDefault(lifecycleOwner: LifecycleOwner, block: suspend () -> Unit): Unit =
            launchInLifecycle(lifecycleOwner, Dispatchers.Default, block)

        /**
         * Runs the block on Dispatchers.Default in a scope of its own; launch failures are
         * recorded, not rethrown.
         */
        @JvmStatic
        fun launchInDefaultScope(block: suspend () -> Unit) {
            try {
                // Dispatchers.Default holds no Job, so each call gets a fresh Job and separate
                // calls do not cancel one another.
                val dispatcher = Dispatchers.Default
                // Add a Job when the dispatcher context has none.
                Launcher.launch(
                    Launcher.scopeOf(if (dispatcher[Job] == null) dispatcher + Job() else dispatcher),
                    null,
                    { ResumeRunTask(block).run() },
                    3
                )
            } catch (e: Exception) {
                CrashReporter.getInstance().recordException(e)
            }
        }

        /**
         * Bits of [mask] select the defaults: 1 a 1000 ms interval, 2 a 60 s timeout, 4 a new job.
         */
        @JvmStatic
        fun launchTimed(timeoutSeconds: Long, job: Job?, block: (Long) -> Any?, mask: Int) {
            // For example mask 7 gives a 1000 ms interval, a 60-second total and a new Job,
            // ignoring both arguments; mask 0 gives a 0 ms interval and uses timeoutSeconds and
            // job as passed.
            val intervalMillis = if ((mask and 1) != 0) 1000L else 0L
            val totalSeconds = if ((mask and 2) != 0) 60L else timeoutSeconds
            // Without bit 4 a job must be supplied, or the !! throws NullPointerException.
            val timerJob: Job = if ((mask and 4) != 0) Job() else job!!
            // The interval is kept in a mutable holder handed to the timer task, which runs on the
            // main dispatcher combined with the timer job.
            val timerState = LongHolder()
            timerState.element = intervalMillis
            val mainDispatcher = Dispatchers.Main
            Launcher.launch(
                Launcher.scopeOf(mergeCoroutineContext(mainDispatcher, timerJob)),
                null,
                { DelayedTimerTask(timerState, totalSeconds, timerJob, block).run() },
                3
            )
        }

        /**
         * Throws ClassCastException unless the function object reports arity 2; null passes. Arity
         * comes from FunctionBase when available, else 0 or 1 for Function0 or Function1, else it
         * is taken to be 2.
         */
        @JvmStatic
        fun checkFunction2Cast(p: Function2<*, *, *>?) {
            if (p != null) {
                val arity = when (p) {
                    is ArityFunction<*> -> p.arity
                    is Function0<*> -> 0
                    is Function1<*, *> -> 1
                    else -> 2
                }
                val expectedArity = 2
                if (arity != expectedArity) {
                    val className = p::class.java.name
                    val message = "$className cannot be cast to kotlin.jvm.functions.Function$expectedArity"
                    val exception = ClassCastException(message)
                    // The stack trace is cleaned through Checks, using this class's name, before
                    // the exception is thrown.
                    Checks.sanitizeStackTrace(AnimationUtils::class.java.name, exception)
                    throw exception
                }
            }
        }

        /**
         * Zig-zag decoding maps 0, 1, 2, 3, 4 back to 0, -1, 1, -2, 2: for n = 3, (3 ushr 1) xor
         * -(3 and 1) = 1 xor -1 = -2.
         */
        @JvmStatic
        fun zigZagDecodeLong(n: Long): Long {
            return n ushr 1 xor -(n and 1L)
        }

        /**
         * Same mapping for Int: 4 gives 2 xor 0 = 2, and 1 gives 0 xor -1 = -1.
         */
        @JvmStatic
        fun zigZagDecodeInt(n: Int): Int {
            return n ushr 1 xor -(n and 1)
        }

        /**
         * Uses the device locale's grouping and decimal marks, so 1234567 prints as "1,234,567" in
         * English and "1.234.567" in German; at most three fraction digits are shown.
         */
        @JvmStatic
        fun formatNumber(value: Number): String {
            val formatter = NumberFormat.getNumberInstance(Locale.getDefault())
            return formatter.format(value)
        }

        /**
         * Formats the digits of a string as a localized integer, returning the input unchanged
         * when it holds no digits.
         */
        @JvmStatic
        fun formatIntegerString(value: String): String {
            // All non-digits are removed first, so "12 345 678" and "12,345,678" both become
            // 12345678 before formatting.
            val digitsOnly = extractDigits(value)
            val longValue = digitsOnly.toBigIntegerOrNull()
            // BigInteger allows digit runs longer than a Long can hold.
            return longValue?.let { formatNumber(it) } ?: value
        }

        /**
         * Spins a visible view one full turn about its vertical axis in 1.5 s; hidden or gone
         * views are not animated.
         */
        @JvmStatic
        fun spinViewY(view: View) {
            if (view.visibility == View.VISIBLE) {
                ObjectAnimator.ofFloat(view, View.ROTATION_Y, 0f, 360f).apply {
                    duration = 1500 // Duration in milliseconds
                    start()
                }
            }
        }

        /**
         * Builds an emoji font config from the first system app whose provider answers the emoji
         * font intent; returns null when there is no such provider or its package cannot be read.
         */
        @JvmStatic
        fun createEmojiConfig(context: Context): FontRequestEmojiCompatConfig? {
            // The helper is chosen by API level and is used here only to read the provider
            // package's signing signatures.
            val metadataRepoLoader: SignatureHelper =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper_API28()
                } else {
                    DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper_API19()
                }

            val packageManager = context.packageManager
            // Throws with this message when the context has no package manager.
            Requirements.checkNotNull(
                packageManager, "Package manager required to locate emoji font provider"
            )

            // First system provider that answers the emoji font intent.
            val providerInfo: ProviderInfo? = packageManager.queryIntentContentProviders(
                    Intent("androidx.content.action.LOAD_EMOJI_FONT"), 0).let { resolveInfos ->
                    for (resolveInfo in resolveInfos) {
                        val candidateProvider = resolveInfo.providerInfo
                        if (candidateProvider == null) continue
                        val packageInfo = candidateProvider.applicationInfo
                        if (packageInfo == null) continue
                        val flags = packageInfo.flags
                        if (flags and ApplicationInfo.FLAG_SYSTEM == ApplicationInfo.FLAG_SYSTEM) {
                            return@let candidateProvider
                        }
                    }
                    null
                }

            // Stays null unless the provider's signatures were read, so any failure ends in a null
            // config.
            var providerRequest: FontRequest? = null
            if (providerInfo != null) {
                try {
                    val providerAuthority = providerInfo.authority
                    val packageName = providerInfo.packageName
                    val signatures = metadataRepoLoader.getSigningSignatures(packageManager, packageName)
                    // All of the provider's signatures form a single certificate set, which is the
                    // set queryFontFamily must later match exactly.
                    val signatureList =
                        signatures.mapTo(ArrayList()) { it.toByteArray() }
                    providerRequest = FontRequest(
                        providerAuthority,
                        packageName,
                        "emojicompat-emoji-font",
                        Collections.singletonList<List<ByteArray>>(signatureList),
                    )
                } catch (e: PackageManager.NameNotFoundException) {
                    // A package that vanishes between the query and the signature lookup is logged
                    // at the highest severity instead of thrown.
                    Log.wtf("emoji2.text.DefaultEmojiConfig", e)
                }
            }

            return providerRequest?.let { FontRequestEmojiCompatConfig(context, it) }
        }

        /**
         * Locates the emoji metadata entry in a mapped font file and wraps it as a MetadataList; a
         * table count over 100 or a missing entry throws IOException.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun readEmojiMetadata(byteBuffer: MappedByteBuffer): MetadataList {
            // A duplicate shares the bytes but has its own position and order, so the caller's
            // buffer is not moved or switched to little-endian.
            val buffer = byteBuffer.duplicate()
            val reader = MultiHandler(buffer)

            reader.skip(4)
            // The table count is read as an unsigned 16-bit value after skipping 4 bytes from the
            // start.
            val metaTableCount: Int = (reader.target as ByteBuffer).short.toInt() and 0xffff
            if (metaTableCount > 100) {
                throw IOException("Cannot read metadata.")
            }
            // Table records begin after 6 more bytes; each record is 16 bytes: a 4-byte tag, 4
            // skipped, a 4-byte unsigned offset and 4 more skipped.
            reader.skip(6)

            var currentTableOffset = -1L
            for (i in 0 until metaTableCount) {
                val tag: Int = (reader.target as ByteBuffer).int
                reader.skip(4)
                val offset: Long = reader.readUnsignedInt()
                reader.skip(4)

                // Tag of the metadata table
                if (1835365473 == tag) {
                    currentTableOffset = offset
                    break
                }
            }

            // The reader is moved to the table start, past its first 12 bytes, to the count of
            // entries that follow.
            if (currentTableOffset != -1L) {
                reader.skip((currentTableOffset - (reader.target as ByteBuffer).position()).toInt())
                reader.skip(12)
                val mapCount = reader.readUnsignedInt()
                // Each entry is 12 bytes: tag, data offset relative to the table start, and an
                // unused value.
                for (i in 0L until mapCount) {
                    val tag: Int = (reader.target as ByteBuffer).int
                    val dataOffset: Long = reader.readUnsignedInt()
                    reader.readUnsignedInt()
                    // Tags of the emoji metadata entry
                    if (1164798569 == tag || 1701669481 == tag) {
                        (buffer as Buffer).position((dataOffset + currentTableOffset).toInt())
                        val metadataList = MetadataList()
                        // The metadata block is read little-endian, and its first int is an offset
                        // from the current position to the root of the list.
                        buffer.order(ByteOrder.LITTLE_ENDIAN)
                        val length = buffer.getInt(buffer.position())
                        metadataList.__assign(buffer.position() + length, buffer)
                        return metadataList
                    }
                }
            }
            // Reached both when no table has the tag and when the table holds no matching entry.
            throw IOException("Cannot read metadata.")
        }

        /**
         * Undoes updateThreadContext, taking the value it returned: the marker restores nothing, a
         * state object restores each saved element, and any other value is the old value of the
         * context's single thread element.
         */
        @JvmStatic
        fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
            if (oldState === NO_THREAD_ELEMENT_MARKER) {
                // Nothing to restore
                return
            }
            if (oldState is kotlinx.coroutines.internal.r_2) {
                val oldValues = oldState.b
                val last = oldValues.size - 1
                // Saved elements are restored last to first, each with its own saved value.
                for (i in last downTo 0) {
                    @Suppress("UNCHECKED_CAST")
                    (oldState.c[i] as ThreadContextElement<Any?>).restoreThreadContext(context, oldValues[i])
                }
                return
            }
            // With a single element, it is found again by folding the context and given the saved
            // old value.
            val oldContextElement: Any? = context.fold<Any?>(null, ContextFolds.findOne)
            @Suppress("UNCHECKED_CAST")
            (oldContextElement as ThreadContextElement<Any?>).restoreThreadContext(context, oldState)
        }

        /**
         * Takes the task's outcome once, turns it into a success or failure Result and resumes the
         * continuation with it. With isLocal set, the resume runs inside the continuation
         * context's thread elements, which are switched before and restored after.
         */
        @JvmStatic
        fun resumeWithResult(task: PendingTask, continuation: Continuation<Any?>, isLocal: Boolean) {
            val state = task.takeState()

            val exception = task.getExceptionalResult(state)
            val result: Result<Any?> =
                if (exception != null) Result.failure(exception) else Result.success(task.getSuccessfulResult(state))

            if (isLocal) {
                val dispatchedContinuation = continuation as kotlinx.coroutines.internal.d_2
                val continuation = dispatchedContinuation.w
                val context = continuation.context

                // The value returned here must be handed to restoreThreadContext in the finally
                // block below.
                val oldThreadState = updateThreadContext(context, dispatchedContinuation.y)

                var jobToCancel: UndispatchedCompletion? = null
                // Only a real saved state needs the completion lookup; the marker means no thread
                // elements were changed.
                if (oldThreadState !== NO_THREAD_ELEMENT_MARKER) {
                    jobToCancel = Checks.updateUndispatchedCompletion(continuation, context, oldThreadState)
                }
                try {
                    dispatchedContinuation.w.resumeWith(result)
                } finally {
                    // Restoring is skipped when a completion was found and it reports the context
                    // should not be cleared yet.
                    if (jobToCancel == null || jobToCancel.clearThreadContext()) {
                        restoreThreadContext(context, oldThreadState)
                    }
                }
            } else {
                // Without isLocal the continuation is resumed directly, with no thread context
                // switching.
                continuation.resumeWith(result)
            }
        }

        /** The app's toast; level tells the kind of message (callers pass 0 to 4). */
        @JvmStatic
        @JvmOverloads
        fun showToast(context: Context?, text: String, level: Int = 0, duration: Int = android.widget.Toast.LENGTH_SHORT) {
            if (context == null) return
            android.widget.Toast.makeText(context, text, duration).show()
        }

        /**
         * Does nothing for a null activity or when no view has focus, since the focused view's
         * window token is needed to close the keyboard.
         */
        @JvmStatic
        fun hideKeyboard(activity: android.app.Activity?) {
            val focused = activity?.currentFocus ?: return
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager
            imm.hideSoftInputFromWindow(focused.windowToken, 0)
        }
    }
}
