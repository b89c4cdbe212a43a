// Stand-in for the billing library's BillingClientImpl: binds the Play Store's billing service and runs
// the app's billing Callables (app.billing BillingSupportTask, BillingTask, PurchaseHistoryTask) on a worker thread.
package app.billing;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import app.calc.PurchaseFlowCallback;
import app.calc.PurchaseListener;
import app.calc.PurchaseUpdateListener;
import billingservice.BillingLogger;
import billingservice.BillingUtil;
import billingservice.ParcelUtils;
import billingservice.ServiceStub;

/**
 * The billing library's client (BillingClientImpl), whose service calls are the Callables of this
 * package: it binds the Play Store's billing service and runs them on a worker thread.
 */
public class BillingClientImpl {
    /**
     * Every billing Callable runs on one single-thread executor, so calls queue behind each other;
     * the billing library instead runs them on a pool of several threads.
     */
    public final Context context;
    public final PurchaseUpdateListener purchasesListener;
    public final boolean pendingPurchasesEnabled;
    public final String libraryVersion = "4.0.0";
    public final Handler uiHandler = new Handler(Looper.getMainLooper());
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public volatile Object service;
    public volatile int connectionState;
    public boolean subscriptionsSupported;
    public int billingApiVersion;
    public boolean supportsApi17, supportsApi16, supportsApi15, supportsApi14, supportsApi10, supportsApi9, supportsApi6;
    public final boolean alternativeBillingEnabled = false;
    private BillingClientHolder connection;

    public BillingClientImpl(boolean pendingPurchasesEnabled, Context context, PurchaseUpdateListener listener) {
        this.pendingPurchasesEnabled = pendingPurchasesEnabled;
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.purchasesListener = listener;
    }

    public boolean getExtraParamsSupported() { return supportsApi6; }
    public boolean getApiVersion9Supported() { return supportsApi9; }
    public boolean getApiVersion15Supported() { return supportsApi15; }
    public boolean getOfferIdTokenSupported() { return supportsApi14; }
    public boolean getMultiItemSupported() { return supportsApi16; }
    public boolean getProductDetailsSupported() { return supportsApi17; }

    public boolean isReady() { return connectionState == 2 && service != null; }

    /** Binds the billing service; the setup result goes to the listener on the main thread. */
    public void startConnection(d2.c_2 listener) {
        if (isReady()) {
            listener.a(BillingResponse.OK);
            return;
        }
        // A client left in state 3 by endConnection just binds again here; the billing library
        // instead refuses to reuse a closed client and reports SERVICE_DISCONNECTED.
        if (connectionState == 1) {
            BillingLogger.logWarn("BillingClient", "Client is already in the process of connecting to billing service.");
            listener.a(BillingResult.of(5, "Client is already in the process of connecting to the service."));
            return;
        }
        Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
        // No Play Store here: its billing service is the stand-in billingservice.InAppBillingService in this app.
        intent.setPackage(context.getPackageName());
        intent.putExtra("playBillingLibraryVersion", libraryVersion);
        connection = new BillingClientHolder(this, listener);
        connectionState = 1;
        if (!context.getPackageManager().queryIntentServices(intent, 0).isEmpty()
                && context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
            return;
        }
        connectionState = 0;
        BillingLogger.logVerbose("BillingClient", "Billing service unavailable on device.");
        listener.a(BillingResponse.BILLING_UNAVAILABLE);
    }

    public void endConnection() {
        // Only unbinds and sets state 3, and the executor stays alive; the billing library's
        // endConnection also shuts down its executor.
        if (connection != null && service != null) context.unbindService(connection);
        service = null;
        connectionState = 3;
    }

    /** A purchase result that didn't come from the service goes to the purchases listener. */
    public void deliverResult(BillingResult result) {
        uiHandler.post(() -> purchasesListener.handlePurchasesUpdated(result, null));
    }

    /** Runs the call on the worker thread; past 95% of the timeout it is cancelled and onTimeout runs. */
    public Future submit(java.util.concurrent.Callable callable, long timeoutMillis, Runnable onTimeout, Handler handler) {
        Future future = executor.submit(callable);
        handler.postDelayed(() -> {
            if (!future.isDone() && !future.isCancelled()) {
                future.cancel(true);
                BillingLogger.logWarn("BillingClient", "Async task is taking too long, cancel it!");
                if (onTimeout != null) onTimeout.run();
            }
        }, (long) (timeoutMillis * 0.95));
        return future;
    }

    public void queryPurchasesAsync(String type, PurchaseListener listener) {
        if (!isReady()) {
            listener.onPurchasesResult(BillingResponse.SERVICE_DISCONNECTED, BillingUtil.EMPTY_LIST);
            return;
        }
        submit(new BillingTask(this, type, listener, 2), 30000L,
                () -> listener.onPurchasesResult(BillingResponse.SERVICE_TIMEOUT, BillingUtil.EMPTY_LIST), uiHandler);
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, PurchaseFlowCallback listener) {
        if (!isReady()) {
            listener.showPurchaseConfirmation(BillingResponse.SERVICE_DISCONNECTED);
            return;
        }
        submit(new BillingTask(this, new app.billing.PurchaseUpdateListener(params.getPurchaseToken()), listener, 0), 30000L,
                () -> listener.showPurchaseConfirmation(BillingResponse.SERVICE_TIMEOUT), uiHandler);
    }

    /** getSkuDetails (transaction 2); the details go to launchBillingFlow on the main thread. */
    public void querySkuDetailsAsync(String type, List<String> skus, PurchaseFlowCallback listener) {
        if (!isReady()) {
            listener.launchBillingFlow(BillingResponse.SERVICE_DISCONNECTED, null);
            return;
        }
        submit(() -> {
            BillingResult result;
            ArrayList<SkuDetails> details = new ArrayList<>();
            try {
                ServiceStub stub = (ServiceStub) service;
                Parcel data = stub.obtainData();
                Bundle query = new Bundle();
                // Every SKU goes in this one request, while the billing library splits the list
                // into batches of 20 per getSkuDetails call.
                query.putStringArrayList("ITEM_ID_LIST", new ArrayList<>(skus));
                data.writeInt(3);
                data.writeString(context.getPackageName());
                data.writeString(type);
                data.writeInt(1);
                query.writeToParcel(data, 0);
                Parcel reply = stub.transact(data, 2);
                Bundle bundle = (Bundle) ParcelUtils.readParcelable(reply, Bundle.CREATOR);
                reply.recycle();
                result = BillingResult.of(BillingLogger.getResponseCode(bundle, "BillingClient"),
                        BillingLogger.getDebugMessage(bundle, "BillingClient"));
                ArrayList<String> list = bundle == null ? null : bundle.getStringArrayList("DETAILS_LIST");
                if (result.responseCode == 0 && list != null) {
                    for (String json : list) details.add(new SkuDetails(json));
                }
            } catch (Exception e) {
                BillingLogger.logError("BillingClient", "querySkuDetailsAsync got a remote exception (try to reconnect).", e);
                result = BillingResponse.SERVICE_DISCONNECTED;
            }
            BillingResult answer = result;
            uiHandler.post(() -> listener.launchBillingFlow(answer, details));
            return null;
        }, 30000L, () -> listener.launchBillingFlow(BillingResponse.SERVICE_TIMEOUT, null), uiHandler);
    }
}
