/*
 * Runs one of several tasks chosen by kind, each taking its inputs from three untyped slots that
 * the branch casts as needed. The billing branches build request Parcels by hand and send them
 * through the client's ServiceStub. They turn the reply Bundles into BillingResult values
 * delivered to a callback, and the owned-items query pages through continuation tokens until the
 * service stops returning one. Other branches add signals to ad click and impression URLs. The
 * default branch runs a parameterised update inside a database transaction while holding a pooled
 * editor.
 */
package app.billing;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.text.TextUtils;
import android.view.View;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.ads.k7_2;
import com.google.android.gms.internal.ads.zzaph;
import com.google.android.gms.internal.measurement.l3_2;

import billingservice.BillingLogger;
import billingservice.BillingUtil;
import billingservice.ParcelUtils;
import billingservice.ServiceStub;

import ads.AdClickHandler;

import cache.CacheEditor;

import database.DatabasePool;
import database.DatabaseSession;

import app.history.HistoryDao;

import app.calc.PurchaseFlowCallback;
import app.calc.PurchaseListener;

import app.measurement.AdSessionController;
import app.measurement.MeasurementEngine;
import measurement.MeasurementGuard;
import app.measurement.MeasurementService;

import util.AdLog;

import wrapper.ObjectWrapperUtils;
import wrapper.WrappedObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONException;
import org.json.JSONObject;

public final class BillingTask implements Callable {

    /**
     * Selects the branch of call(); any value not listed goes to the default database branch.
     */
    public final int kind;
    public final Object owner;
    public final Object callback;
    public final Object payload;

    /**
     * Slots are taken in the order owner, callback, payload; what each slot must hold depends on
     * kind.
     */
    public BillingTask(Object owner, Object callback, Object payload, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.callback = callback;
        this.payload = payload;

    }

    /**
     * Same slots but taking payload first and a String callback, so for the default branch owner
     * and callback become the two bound strings and payload the HistoryDao.
     */
    public BillingTask(Object payload, Object owner, String callback, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.owner = owner;
        this.callback = callback;
    }

    /**
     * Declares Exception because several branches throw a plain Exception to signal failure to the
     * caller rather than returning a value.
     */
    @Override
    public final Object call() throws Exception {
        switch (kind) {
            case 0: {
                Bundle response;
                BillingClientImpl billingClientImpl = (BillingClientImpl) owner;
                PurchaseUpdateListener purchaseUpdateListener = (PurchaseUpdateListener) callback;
                PurchaseFlowCallback purchaseFlowCallback = (PurchaseFlowCallback) payload;
                billingClientImpl.getClass();
                try {
                    String packageName = billingClientImpl.context.getPackageName();
                    String purchaseToken = purchaseUpdateListener.purchaseToken;
                    // Extras carry the client's library version alongside the purchase token in
                    // the request.
                    Bundle extraParams = new Bundle();
                    extraParams.putString("playBillingLibraryVersion", billingClientImpl.libraryVersion);
                    ServiceStub stub = (ServiceStub) billingClientImpl.service;
                    Parcel data = stub.obtainData();
                    data.writeInt(9);
                    data.writeString(packageName);
                    data.writeString(purchaseToken);
                    // The int 1 marks the following Bundle as present in the Parcel, matching how
                    // AIDL stubs write a non-null Parcelable.
                    data.writeInt(1);
                    extraParams.writeToParcel(data, 0);
                    Parcel reply = stub.transact(data, 902);
                    // The Bundle must be read before reply.recycle(), since a recycled Parcel must
                    // not be read again.
                    response = (Bundle) ParcelUtils.readParcelable(reply, Bundle.CREATOR);
                    reply.recycle();
                } catch (Exception exception) {
                    // Any failure in the remote call is reported as SERVICE_DISCONNECTED and the
                    // task stops, so the callback is invoked once on either path.
                    BillingLogger.logError("BillingClient", "Error acknowledge purchase!", exception);
                    purchaseFlowCallback.showPurchaseConfirmation(BillingResponse.SERVICE_DISCONNECTED);
                    return null;
                }
                // Response code and debug message are pulled from the reply Bundle through
                // BillingLogger and copied into a fresh BillingResult, so the callback gets the
                // service's code rather than a fixed constant.
                int responseCode = BillingLogger.getResponseCode(response, "BillingClient");
                String debugMessage = BillingLogger.getDebugMessage(response, "BillingClient");
                BillingResult builder = BillingResult.newBuilder();
                builder.responseCode = responseCode;
                builder.debugMessage = debugMessage;
                purchaseFlowCallback.showPurchaseConfirmation(builder.build());
                return null;
            }
            case 1: {
                // Kind 1 returns the reply Bundle as is; unlike the other billing kinds it catches
                // nothing, so remote errors propagate out of call() to its caller.
                BillingClientImpl client = (BillingClientImpl) owner;
                String productId = (String) callback;
                String productType = (String) payload;
                String packageName = client.context.getPackageName();
                ServiceStub stub = (ServiceStub) client.service;
                Parcel data = stub.obtainData();
                data.writeInt(3);
                data.writeString(packageName);
                data.writeString(productId);
                data.writeString(productType);
                // The trailing null string fills the last request field; the field order must stay
                // as written.
                data.writeString(null);
                Parcel reply = stub.transact(data, 3);
                Bundle bundle = (Bundle) ParcelUtils.readParcelable(reply, Bundle.CREATOR);
                reply.recycle();
                return bundle;
            }
            case 2: {
                BillingClientImpl client = (BillingClientImpl) owner;
                String itemType = (String) callback;
                BillingLogger.logVerbose("BillingClient", "Querying owned items, item type: ".concat(String.valueOf(itemType)));
                // Accumulates purchases across every page of the paged query.
                ArrayList purchases = new ArrayList();
                boolean supportsApi9 = client.supportsApi9;
                boolean pendingPurchasesEnabled = client.pendingPurchasesEnabled;
                String libraryVersion = client.libraryVersion;
                Bundle extraParams = new Bundle();
                extraParams.putString("playBillingLibraryVersion", libraryVersion);
                // Pending purchases are requested only when the client both supports the newer
                // call and has them enabled.
                if (supportsApi9 && pendingPurchasesEnabled) {
                    extraParams.putBoolean("enablePendingPurchases", true);
                }
                l3_2 purchasesResult;
                // Null on the first request; each later pass sends the token returned by the
                // previous page.
                String continuationToken = null;
                // Each pass fetches one page, and the loop ends only through a break, each of
                // which sets purchasesResult first.
                queryLoop:
                while (true) {
                    Bundle ownedItems;
                    try {
                        // The newer call sends version 9 together with the extras Bundle;
                        // otherwise version 3 is sent without extras and with a different
                        // transaction code.
                        if (client.supportsApi9) {
                            String packageName = client.context.getPackageName();
                            ServiceStub stub = (ServiceStub) client.service;
                            Parcel data = stub.obtainData();
                            data.writeInt(9);
                            data.writeString(packageName);
                            data.writeString(itemType);
                            data.writeString(continuationToken);
                            data.writeInt(1);
                            extraParams.writeToParcel(data, 0);
                            Parcel reply = stub.transact(data, 11);
                            ownedItems = (Bundle) ParcelUtils.readParcelable(reply, Bundle.CREATOR);
                            reply.recycle();
                        } else {
                            String packageName = client.context.getPackageName();
                            ServiceStub stub = (ServiceStub) client.service;
                            Parcel data = stub.obtainData();
                            data.writeInt(3);
                            data.writeString(packageName);
                            data.writeString(itemType);
                            data.writeString(continuationToken);
                            Parcel reply = stub.transact(data, 4);
                            ownedItems = (Bundle) ParcelUtils.readParcelable(reply, Bundle.CREATOR);
                            reply.recycle();
                        }
                    } catch (Exception exception) {
                        // A remote failure ends the whole query with SERVICE_DISCONNECTED and no
                        // purchases, even if earlier pages succeeded.
                        BillingLogger.logError("BillingClient", "Got exception trying to get purchasesm try to reconnect", exception);
                        purchasesResult = new l3_2(BillingResponse.SERVICE_DISCONNECTED, null, 14);
                        break;
                    }
                    // Starts as INTERNAL_ERROR and becomes OK only when the reply has code 0 and
                    // all three lists are present and non-null; a non-zero service code is passed
                    // on as its own BillingResult instead.
                    BillingResult billingResult = BillingResponse.INTERNAL_ERROR;
                    if (ownedItems == null) {
                        BillingLogger.logWarn("BillingClient", String.format("%s got null owned items list", "getPurchase()"));
                    } else {
                        int responseCode = BillingLogger.getResponseCode(ownedItems, "BillingClient");
                        String debugMessage = BillingLogger.getDebugMessage(ownedItems, "BillingClient");
                        BillingResult builder = BillingResult.newBuilder();
                        builder.responseCode = responseCode;
                        builder.debugMessage = debugMessage;
                        BillingResult failure = builder.build();
                        if (responseCode != 0) {
                            BillingLogger.logWarn("BillingClient", String.format("%s failed. Response code: %s", "getPurchase()", Integer.valueOf(responseCode)));
                            billingResult = failure;
                        } else {
                            if (ownedItems.containsKey("INAPP_PURCHASE_ITEM_LIST") && ownedItems.containsKey("INAPP_PURCHASE_DATA_LIST") && ownedItems.containsKey("INAPP_DATA_SIGNATURE_LIST")) {
                                ArrayList<String> itemList = ownedItems.getStringArrayList("INAPP_PURCHASE_ITEM_LIST");
                                ArrayList<String> dataList = ownedItems.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
                                ArrayList<String> signatureList = ownedItems.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
                                if (itemList == null) {
                                    BillingLogger.logWarn("BillingClient", String.format("Bundle returned from %s contains null SKUs list.", "getPurchase()"));
                                } else if (dataList == null) {
                                    BillingLogger.logWarn("BillingClient", String.format("Bundle returned from %s contains null purchases list.", "getPurchase()"));
                                } else if (signatureList == null) {
                                    BillingLogger.logWarn("BillingClient", String.format("Bundle returned from %s contains null signatures list.", "getPurchase()"));
                                } else {
                                    billingResult = BillingResponse.OK;
                                }
                            } else {
                                BillingLogger.logWarn("BillingClient", String.format("Bundle returned from %s doesn't contain required fields.", "getPurchase()"));
                            }
                        }
                    }
                    // Any outcome other than OK ends the query with that result and a null list.
                    if (billingResult != BillingResponse.OK) {
                        purchasesResult = new l3_2(billingResult, null, 14);
                        break;
                    }
                    ArrayList<String> ownedSkus = ownedItems.getStringArrayList("INAPP_PURCHASE_ITEM_LIST");
                    ArrayList<String> purchaseDataList = ownedItems.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
                    ArrayList<String> signatures = ownedItems.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
                    // The three lists are read in parallel by index and sized by the data list, so
                    // the item and signature lists need at least as many entries as the data list.
                    for (int i = 0; i < purchaseDataList.size(); i++) {
                        String purchaseData = purchaseDataList.get(i);
                        String signature = signatures.get(i);
                        BillingLogger.logVerbose("BillingClient", "Sku is owned: ".concat(String.valueOf((String) ownedSkus.get(i))));
                        Purchase purchase;
                        try {
                            purchase = new Purchase(purchaseData, signature);
                        } catch (JSONException exception) {
                            // A purchase whose JSON fails to parse aborts the whole query with
                            // INTERNAL_ERROR, dropping any purchases already collected.
                            BillingLogger.logError("BillingClient", "Got an exception trying to decode the purchase!", exception);
                            purchasesResult = new l3_2(BillingResponse.INTERNAL_ERROR, null, 14);
                            break queryLoop;
                        }
                        JSONObject purchaseJson = app.calc.BillingJson.getC(purchase);
                        // The token is looked up under "token" and then "purchaseToken"; an empty
                        // value is only logged, and the purchase is still added.
                        if (TextUtils.isEmpty(purchaseJson.optString("token", purchaseJson.optString("purchaseToken")))) {
                            BillingLogger.logWarn("BillingClient", "BUG: empty/null token!");
                        }
                        purchases.add(purchase);
                    }
                    // A missing or empty token means the last page was read; example: a first page
                    // returning token A and a second returning none finish after two requests with
                    // OK and both pages' purchases.
                    continuationToken = ownedItems.getString("INAPP_CONTINUATION_TOKEN");
                    BillingLogger.logVerbose("BillingClient", "Continuation token: ".concat(String.valueOf(continuationToken)));
                    if (TextUtils.isEmpty(continuationToken)) {
                        purchasesResult = new l3_2(BillingResponse.OK, purchases, 14);
                        break;
                    }
                }
                // Failure results carry a null list, so the listener then receives
                // BillingUtil.EMPTY_LIST instead of null, with the BillingResult taken from the
                // same result object.
                List purchaseList = (List) purchasesResult.t;
                if (purchaseList != null) {
                    ((PurchaseListener) payload).onPurchasesResult((BillingResult) purchasesResult.u, purchaseList);
                } else {
                    PurchaseListener purchaseListener = (PurchaseListener) payload;
                    BillingResult result = (BillingResult) purchasesResult.u;
                    purchaseListener.onPurchasesResult(result, BillingUtil.EMPTY_LIST);
                }
                return null;
            }
            case 3: {
                // Kind 3 adds click signals for the unwrapped View to the click Uri.
                AdClickHandler handler = (AdClickHandler) owner;
                Uri uri = (Uri) callback;
                WrappedObject wrappedView = (WrappedObject) payload;
                handler.getClass();
                try {
                    uri = handler.signalClient.addClickSignals(uri, handler.context, (View) ObjectWrapperUtils.unwrap(wrappedView), null);
                } catch (zzaph e) {
                    // A signal failure is only logged, leaving uri as it was passed in.
                    AdLog.error("", e);
                }
                // Success is judged by the presence of the ms query parameter, so a Uri that
                // already carried ms is returned even when adding signals failed; otherwise the
                // task fails with an exception.
                if (uri.getQueryParameter("ms") != null) {
                    return uri;
                }
                throw new Exception("Failed to append spam signals to click url.");
            }
            case 4: {
                AdClickHandler handler = (AdClickHandler) owner;
                List list = (List) callback;
                WrappedObject wrappedView = (WrappedObject) payload;
                // Kind 4 computes one signal string for the View and appends it to every accepted
                // impression URL.
                k7_2 generator = handler.signalClient.signalGenerator;
                // Without a generator the signal string is empty, which fails the task just below.
                String signals = generator == null ? "" : generator.c(handler.context, (View) ObjectWrapperUtils.unwrap(wrappedView), null);
                if (TextUtils.isEmpty(signals)) {
                    throw new Exception("Failed to get view signals.");
                }
                ArrayList signalUrls = new ArrayList();
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    Uri uri = (Uri) it.next();
                    // URLs rejected by isGoogleUrl against the handler's domains and paths are
                    // kept unchanged, so the output has one entry per input URL.
                    if (!AdClickHandler.isGoogleUrl(uri, handler.domains, handler.paths)) {
                        AdLog.warn("Not a Google URL: ".concat(String.valueOf(uri)));
                        signalUrls.add(uri);
                    } else {
                        signalUrls.add(AdClickHandler.withQueryParameter(uri, "ms", signals));
                    }
                }
                // Because each input URL yields one output entry, this throws only when the input
                // list is empty.
                if (!signalUrls.isEmpty()) {
                    return signalUrls;
                }
                throw new Exception("Empty impression URLs result.");
            }
            case 5: {
                MeasurementService measurementService = (MeasurementService) payload;
                measurementService.engine.ensureReady();
                AdSessionController adSessionController = measurementService.engine.sessions;
                MeasurementEngine.requireInitialized(adSessionController);
                adSessionController.verifyAccess();
                MeasurementGuard.check();
                throw null;
            }
            default: {
                // Default kind: owner and callback are bound as the first and second statement
                // arguments, with null bound explicitly rather than skipped.
                final HistoryDao historyDao = (HistoryDao) payload;
                // The editor comes from the pool and is handed back through release once the
                // transaction block has run.
                final CacheEditor cacheEditor = ((DatabasePool) historyDao.signalCache).acquire();
                String firstArg = (String) owner;

                if (firstArg == null) {
                    cacheEditor.bindNull(1);
                } else {
                    cacheEditor.bindString(firstArg, 1);
                }
                String secondArg = (String) callback;

                if (secondArg == null) {
                    cacheEditor.bindNull(2);
                } else {
                    cacheEditor.bindString(secondArg, 2);
                }
                ((DatabaseSession) historyDao.database).beginTransaction();
                // setTransactionSuccessful is reached only if executeUpdate returns, so an update
                // that throws is ended unmarked; the finally block ends the transaction before
                // releasing the editor, on both the success and the exception path.
                try {
                    Integer result = cacheEditor.executeUpdate();
                    ((DatabaseSession) historyDao.database).setTransactionSuccessful();
                    return result;
                } finally {
                    ((DatabaseSession) historyDao.database).endTransaction();
                    ((DatabasePool) historyDao.signalCache).release(cacheEditor);
                }
            }
        }
    }
}
