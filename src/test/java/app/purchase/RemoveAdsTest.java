/*
 * Starts MainActivity under Robolectric and checks the remove-ads purchase state and ad banner,
 * the rating menu's review intent, and that a screen view is logged under the FA tag.
 * InAppBillingService.ownedPurchases is static and shared by every test in the JVM. A test fills
 * it before start() so the activity sees the purchase when it launches, and the @After method
 * empties it again. waitFor idles the main looper with sleeps and then asserts its condition, so a
 * timeout fails the test. state() reads the activity-scoped PurchaseViewModel.
 */
package app.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.sergiocruz.MatematicaPro.R;
import com.sergiocruz.matematica.activity.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import app.billing2.PurchaseState;
import app.billing2.PurchaseViewModel;
import billingservice.InAppBillingService;

@RunWith(RobolectricTestRunner.class)
public class RemoveAdsTest {
    private MainActivity activity;

    @After
    public void forgetPurchases() {
        // Without this, a purchase added by one test would still be owned in the next test that
        // runs in the same JVM.
        InAppBillingService.ownedPurchases.clear();
    }

    @Test
    public void unpaidRemoveAdsIsCancelledAndTheBannerStays() throws Exception {
        start();
        shadowOf(activity).clickMenuItem(R.id.action_remove_ads2);
        // Only the toast text shows that the purchase flow ended; the state and the banner are
        // then checked.
        waitFor(() -> "Response code: 1".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(PurchaseState.NOT_PURCHASED, state());
        assertEquals(View.VISIBLE, activity.binding.includedMain.adView.getVisibility());
    }

    @Test
    public void aPurchaseOwnedHidesTheBanner() throws Exception {
        // The purchase record is added before start() so it is already present when the activity
        // first looks up owned purchases.
        InAppBillingService.ownedPurchases.add("{\"productId\":\"remove_ads_now\",\"packageName\":\"com.example.mathtools\","
                + "\"purchaseState\":0,\"acknowledged\":true,\"purchaseToken\":\"token\"}");
        start();
        waitFor(() -> activity.binding.includedMain.adView.getVisibility() == View.GONE);
        assertEquals(PurchaseState.PURCHASED, state());
    }

    @Test
    public void rateOpensTheReviewFlow() throws Exception {
        start();
        shadowOf(activity).clickMenuItem(R.id.action_feedback_rating);
        // getNextStartedActivity returns the next intent the activity started; it is null if the
        // menu click started nothing, and the next line would then throw.
        Intent review = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayCoreDialogWrapperActivity.class.getName(), review.getComponent().getClassName());
        assertNotNull(review.getParcelableExtra("confirmation_intent"));
    }

    @Test
    public void aScreenViewReachesTheAnalyticsService() throws Exception {
        // Makes Log.isLoggable true for the FA tag at verbose level, so messages gated on that
        // check are emitted and captured by ShadowLog.
        ShadowLog.setLoggable("FA", Log.VERBOSE);
        start();
        activity.binding.navView.getMenu().performIdentifierAction(R.id.nav_primality, 0);
        waitFor(() -> analyticsLog().contains("Logging screen view with name, class: PrimalityFragment"));
        // The joined log is the assertion message, so a failure prints everything logged under the
        // tag.
        assertFalse(analyticsLog(), analyticsLog().contains("Unable to use remote or local measurement implementation"));
    }

    private static String analyticsLog() {
        StringBuilder log = new StringBuilder();
        // Joins the message of each FA entry, one per line, so a substring search can match any
        // single entry.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FA")) log.append(item.msg).append('\n');
        return log.toString();
    }

    private void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private PurchaseState state() {
        // ViewModelProvider on the activity returns the instance kept in the activity's store, so
        // this reads the state the screen itself holds; getValue is null until something is
        // posted.
        return new ViewModelProvider(activity).get(PurchaseViewModel.class).getPurchaseState().getValue();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        // The final idle and check run even after the loop ends early, so a condition that stays
        // false after about ten seconds fails the assertion.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(true, done.getAsBoolean());
    }
}
