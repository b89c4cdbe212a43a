/*
 * Robolectric tests of a history card's long-press popup. The first test calculates 91 on the
 * primality screen, then uses popup actions to star the card, unstar it, copy its text and clear
 * it. After each database change it checks the stored row through the DAO. The second shares a
 * divisors card as an image and checks that the chooser holds one JPEG content URI from the media
 * store. Each calculate call builds a fresh MainActivity, and await drains the main looper until a
 * condition holds or 10 s pass.
 */
package app.popup

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper.getMainLooper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import app.calc.database
import app.calc.findFavorite
import app.calc.findOperation
import com.sergiocruz.MatematicaPro.R
import com.sergiocruz.matematica.activity.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CardPopupTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each use fetches the DAO from the application's database again.
     */
    private val dao get() = app.database.historyDao()

    @Test
    fun favoriteCopyAndClearActOnAStoredCard() {
        val history = calculate(R.id.nav_primality, "91").findViewById<LinearLayout>(R.id.history)
        // Waits for the stored row as well as the card, since the favorite action below works on a
        // stored row.
        await { row(false) != null }
        val card = history.getChildAt(0)

        popup(card).findViewById<View>(R.id.action_favorite).performClick()
        await { row(true) != null }
        assertEquals(View.VISIBLE, card.findViewById<View>(R.id.image_star).visibility)

        // A new popup each time; once the row is starred, its label reads the remove-favorite
        // text, which is awaited before clicking to unstar.
        val menu = popup(card)
        await { menu.findViewById<TextView>(R.id.text_favorite).text == app.getString(R.string.remove_favorite) }
        menu.findViewById<View>(R.id.action_favorite).performClick()
        // After unstarring, findFavorite finds no row.
        await { row(true) == null }

        popup(card).findViewById<View>(R.id.action_clipboard).performClick()
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        // Both sides are trimmed, so leading or trailing whitespace differences between card and
        // clip do not matter.
        assertEquals(card.findViewById<TextView>(R.id.textViewTop).text.toString().trim(),
            clip.getItemAt(0).text.toString().trim())

        popup(card).findViewById<View>(R.id.action_clear_result).performClick()
        // Clearing removes both the card and its stored row.
        await { history.childCount == 0 && row(false) == null }
    }

    @Test
    fun shareAsImageStartsAChooserWithOneImageStream() {
        val activity = calculate(R.id.nav_divisores, "30")
        popup(activity.findViewById<LinearLayout>(R.id.history).getChildAt(0)).findViewById<View>(R.id.action_share_result_as_image).performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND_MULTIPLE, share.action)
        assertEquals("image/jpeg", share.type)
        val streams = share.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals(1, streams.size)
        assertTrue(streams[0].toString(), streams[0].toString().startsWith("content://media/"))
    }

    /** Opens [item] from MainActivity's drawer and calculates [input]; returns once its card shows. */
    private fun calculate(item: Int, input: String): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.binding.navView.menu.performIdentifierAction(item, 0)
        idle()
        activity.findViewById<EditText>(R.id.inputEditText).setText(input)
        activity.findViewById<View>(R.id.calculateButton).performClick()
        await { activity.findViewById<LinearLayout>(R.id.history).childCount == 1 }
        return activity
    }

    /**
     * A true favorite asks findFavorite and false asks findOperation, both for key 91 on
     * PrimalityFragment. The runBlocking wrapper lets the suspend DAO calls run on the test
     * thread.
     */
    private fun row(favorite: Boolean) = runBlocking {
        if (favorite) dao.findFavorite("91", "PrimalityFragment") else dao.findOperation("91", "PrimalityFragment")
    }

    /** A long press on the card, as a user would; returns the popup's content. */
    private fun popup(card: View): View {
        // Both events share downTime t; the up event is stamped 700 ms later.
        val t = SystemClock.uptimeMillis()
        card.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300f, 400f, 0))
        // Advancing the looper past the long-press timeout plus 100 ms fires the long-press
        // callback before the finger lifts.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100L))
        card.dispatchTouchEvent(MotionEvent.obtain(t, t + 700, MotionEvent.ACTION_UP, 300f, 400f, 0))
        // The popup is read from Robolectric's record of the last PopupWindow shown.
        return shadowOf(app).latestPopupWindow.contentView
    }

    private fun idle() = shadowOf(getMainLooper()).idle()

    /**
     * Polls every 50 ms; check throws IllegalStateException once 10 s pass without done holding.
     */
    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(50)
        }
    }
}
