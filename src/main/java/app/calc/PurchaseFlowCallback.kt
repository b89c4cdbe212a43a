/*
 * Connects a history fragment to two store flows: the in-app review prompt and the purchase of an
 * ad-removal product. onComplete takes the result of the ReviewInfo request and either finishes a
 * no-op task at once or starts a wrapper activity whose result receiver completes a task later.
 * launchBillingFlow takes the first queried SkuDetails, validates it and checks what the billing
 * client supports. It then builds a Bundle of buy-intent extras, waits up to 5000 ms for the buy
 * intent and starts ProxyBillingActivity with it. handlePurchasesUpdated reads the purchases it
 * receives and writes PURCHASED or NOT_PURCHASED into the host's view model, while all shared
 * state (activity, view model, review manager, billing client) lives on the host fragment.
 */
package app.calc

import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.widget.Toast
import androidx.emoji2.text.PlayTask
import app.billing.BillingClient
import app.billing.BillingConstants
import app.billing.BillingResult
import app.billing.BillingTask
import app.billing.PurchaseHistoryTask
import app.billing.PurchaseParams
import app.billing.internal.BillingLogger
import app.billing.internal.BillingUtil
import app.billing.internal.ImmutableProductList
import app.billing2.PurchaseState
import app.crash.CrashReporter
import app.listeners.CompleteCallback
import app.review.ReviewInfoImpl
import app.review.ReviewManagerImpl
import app.review.ReviewResultReceiver
import app.taskqueue.TaskListenerQueue
import app.tasks.TaskCompleteListener
import app.tasks.TaskResultSource
import app.util.TextUtils2
import com.android.billingclient.api.ProxyBillingActivity
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity
import com.google.android.play.core.review.ReviewInfo
import com.sergiocruz.MatematicaPro.R
import java.util.ArrayList
import java.util.Arrays
import java.util.concurrent.CancellationException
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import org.json.JSONObject

/**
 * Holds no state of its own, and every method reads and writes through host, so the fragment must
 * still be attached (getActivity, requireContext) when a callback arrives. It serves both as the
 * listener for the review-info request and as the purchase-update listener.
 */
class PurchaseFlowCallback(val host: BaseHistoryFragment) : TaskCompleteListener<ReviewInfo>, PurchaseUpdateListener {
    /**
     * Runs when the ReviewInfo request ends. Each branch yields task2, a task that finishes when
     * the review flow is over, and both attach the same completion listener at the end, so later
     * handling follows one path.
     */
    override fun onComplete(task: PlayTask<ReviewInfo>) {
        if (task.isSuccessful()) {
            // If the fragment has been detached there is no activity to launch from, so the result
            // is dropped without recording anything.
            val activity = host.getActivity() ?: return
            val flow_invoker: ReviewInfo = task.getResult()
            val manager = host.reviewManager as ReviewManagerImpl
            val reviewInfoImpl = flow_invoker as ReviewInfoImpl
            val task2: PlayTask<Void?>
            if (reviewInfoImpl.isNoOp) {
                // Review flow is not needed: complete the task right away with no result
                task2 = PlayTask()
                // Completion is set under the task's lock so that no concurrent completer can also
                // mark it; a second completion throws instead of overwriting value.
                synchronized(task2.lock) {
                    if (task2.complete) {
                        throw IllegalStateException("Task is already complete")
                    }
                    task2.complete = true
                    task2.value = null
                }
                (task2.listeners as TaskListenerQueue).flush(task2)
            } else {
                // The wrapper activity receives the review's pending intent and shows the flow on
                // behalf of this activity; nothing here waits for it to finish.
                val intent =
                    Intent(activity, PlayCoreDialogWrapperActivity::class.java)
                intent.putExtra("confirmation_intent", reviewInfoImpl.pendingIntent)

                // Set the window flags of the wrapper activity to be the same as the current activity.
                val windowSystemUiVisibility: Int = activity.getWindow().getDecorView().getWindowSystemUiVisibility()
                intent.putExtra("window_flags", windowSystemUiVisibility)

                // Prepare result receiver to get notified when the review flow is done
                val completionSource = TaskResultSource<Void?>()
                // The receiver runs on the manager's handler and completes completionSource, so
                // task2 stays unfinished until the wrapper activity reports back, possibly long
                // after onComplete has returned.
                intent.putExtra("result_receiver", ReviewResultReceiver(manager.handler, completionSource))
                activity.startActivity(intent)
                task2 = completionSource.task
            }
            // Added only after task2 is fully built; in the no-op branch the task is already
            // complete by the time this listener is attached.
            task2.addOnCompleteListener(CompleteCallback(6))
        } else {
            // On failure the request's exception message, if any, is joined with a fixed suffix
            // and reported as a new Throwable; only the message text reaches the crash report, not
            // the original exception object.
            val e: Throwable =
                Throwable(TextUtils2.concat(task.getException()?.localizedMessage, " Erro ao enviar review!"))
            CrashReporter.getInstance().recordException(e)
        }
    }

    /**
     * Shows the purchased toast only for response code 0; any other code leaves the screen
     * unchanged and reports nothing.
     */
    fun showPurchaseConfirmation(billingResult: BillingResult) {
        if (billingResult.responseCode == 0) {
            Toast.makeText(
                host.requireContext(),
                host.getString(R.string.you_have_purchased),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * Decides the ad-removal state from the whole purchase list. A non-zero code, a null list or
     * an empty list all end as NOT_PURCHASED, and an empty list with code 0 still shows the
     * response-code toast.
     */
    override fun handlePurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        if (billingResult.responseCode == 0 && purchases != null && purchases.isNotEmpty()) {
            var purchaseCompleted = false
            for (purchase in purchases) {
                // Only purchases whose SKU list includes remove_ads_now are examined; all others
                // are skipped.
                if (purchase.skus.contains("remove_ads_now")) {
                    val originalJson: JSONObject = purchase.c
                    // A purchase counts as pending only when purchaseState is 4; a missing field
                    // defaults to 1 and is therefore treated as not pending.
                    val isPending = originalJson.optInt("purchaseState", 1) == 4
                    // To count, the purchase must carry exactly the package name compared here and
                    // must not be pending.
                    if (originalJson.optString("packageName") == "com.example.MatematicaPro" && !isPending) {
                        // A missing acknowledged field defaults to true, so acknowledgePurchase is
                        // called only when the JSON explicitly says false. The acknowledge call
                        // does not hold back the state update, because the purchase counts as
                        // completed right away.
                        val isAcknowledged = originalJson.optBoolean("acknowledged", true)
                        if (!isAcknowledged) host.acknowledgePurchase(purchase)
                        purchaseCompleted = true
                    }
                }
            }
            // One qualifying purchase is enough: for example, a list with one pending and one
            // settled remove_ads_now purchase yields PURCHASED.
            host.viewModel.setPurchaseState(if (purchaseCompleted) PurchaseState.PURCHASED else PurchaseState.NOT_PURCHASED)
        } else {
            host.viewModel.setPurchaseState(PurchaseState.NOT_PURCHASED)
            Toast.makeText(
                host.requireContext(),
                "Response code: " + billingResult.responseCode, Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Starts the buy flow for the first SkuDetails of a query result. A null or empty list, or a
     * non-zero result code, goes straight to the error branch at the end. Otherwise the call
     * either reports a problem through billingClient.deliverResult or starts ProxyBillingActivity.
     */
    fun launchBillingFlow(result: BillingResult, skuDetailsList: ArrayList<SkuDetails>?) {
        val skuDetails = if (skuDetailsList != null)
            if (skuDetailsList.isEmpty()) null else skuDetailsList[0] else null

        if (result.responseCode == 0 && skuDetails != null) {
            // The chosen SKU is copied into a one-element list, which the list-based checks and
            // extras below work on.
            val mSkuDetails = ArrayList<SkuDetails>()
            mSkuDetails.add(skuDetails)

            // Validation of the purchase parameters
            val hasDetails = mSkuDetails.isNotEmpty()
            if (!hasDetails) {
                throw IllegalArgumentException("Details of the products must be provided.")
            }
            if (!hasDetails) {
                throw NullPointerException()
            }
            if ((mSkuDetails as List<SkuDetails?>).contains(null)) {
                throw IllegalArgumentException("SKU cannot be null.")
            }
            // Rules for several SKUs: all must share one type and one packageName. Any pair where
            // either side has the type play_pass_subs is exempt from both rules.
            if (mSkuDetails.size > 1) {
                val firstDetails = mSkuDetails[0]
                val firstType = firstDetails.type
                for (i in 0 until mSkuDetails.size) {
                    val otherDetails = mSkuDetails[i]
                    if (firstType != "play_pass_subs" && otherDetails.type != "play_pass_subs"
                        && firstType != otherDetails.type
                    ) {
                        throw IllegalArgumentException("SKUs should have the same type.")
                    }
                }
                val firstPackageName = firstDetails.b.optString("packageName")
                for (i in 0 until mSkuDetails.size) {
                    val otherDetails = mSkuDetails[i]
                    if (firstType != "play_pass_subs" && otherDetails.type != "play_pass_subs"
                        && firstPackageName != otherDetails.b.optString("packageName")
                    ) {
                        throw IllegalArgumentException("All SKUs must have the same package name.")
                    }
                }
            }

            // params gathers the purchase settings that the capability checks and the extras
            // bundle below read.
            val params = PurchaseParams(0)

            // True when the first SKU's JSON carries a non-empty packageName; this alone makes the
            // purchase require extra-params support in the checks below.
            params.hasPackageName = hasDetails && mSkuDetails[0].b.optString("packageName").isNotEmpty()
            params.accountId = null
            params.profileId = null
            val hasOldSkuInfo = !(TextUtils.isEmpty(null) && TextUtils.isEmpty(null))
            val hasExternalTransactionId = !TextUtils.isEmpty(null)
            if (hasOldSkuInfo && hasExternalTransactionId) {
                throw IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.")
            }
            // The subscription-update slot uses a BillingResult as a holder: its responseCode
            // later becomes prorationMode and its debugMessage becomes oldSkuPurchaseToken in the
            // extras. With 0 and null set here, neither key is written.
            val subscriptionUpdate = BillingResult(0)
            subscriptionUpdate.debugMessage = null
            subscriptionUpdate.responseCode = 0
            params.subscriptionUpdate = subscriptionUpdate
            params.skuDetailsList = ArrayList(mSkuDetails)
            params.offerPersonalized = false
            params.productDetailsParams = BillingUtil.EMPTY

            val billingClient: BillingClient = host.billingClient
            val activity = host.getActivity() as Activity

            // Without a ready connection, SERVICE_DISCONNECTED is delivered and no buy intent is
            // requested.
            if (!billingClient.isReady()) {
                billingClient.deliverResult(BillingConstants.SERVICE_DISCONNECTED)
            } else {
                // Works on copies of the SKU list and the product-details list taken from params;
                // only the first SKU supplies the product ID and type passed to the task.
                val mSkuDetailsList = ArrayList<SkuDetails>()
                mSkuDetailsList.addAll(params.skuDetailsList as ArrayList<SkuDetails>)
                val mProductDetailsList = params.productDetailsParams as ImmutableProductList
                val skuIterator = mSkuDetailsList.iterator()
                val mDetails = if (skuIterator.hasNext()) skuIterator.next() else null
                val productIterator = mProductDetailsList.iterator()
                TextUtils2.discard(if (productIterator.hasNext()) productIterator.next() else null)
                // The list holds the SKU chosen at the top, so a first element exists here.
                val detailsJson: JSONObject = mDetails!!.b
                val mSku = detailsJson.optString("productId")
                val mType = mDetails.type
                // Capability checks run in this order, and the first one that fails delivers its
                // own constant and ends the call. For example, a subscription SKU on a client
                // without subscription support yields SUBSCRIPTIONS_NOT_SUPPORTED even when later
                // checks would also fail.
                if (mType == "subs" && !billingClient.subscriptionsSupported) {
                    BillingLogger.logWarning("BillingClient", "Current client doesn't support subscriptions.")
                    billingClient.deliverResult(BillingConstants.SUBSCRIPTIONS_NOT_SUPPORTED)
                } else if ((params.accountId != null || params.profileId != null
                            || (params.subscriptionUpdate as BillingResult).responseCode != 0
                            || params.hasPackageName || params.offerPersonalized)
                    && !billingClient.extraParamsSupported
                ) {
                    // A SKU whose JSON has a packageName sets hasPackageName, so on a client
                    // without extra-params support the call ends here with
                    // EXTRA_PARAMS_NOT_SUPPORTED.
                    BillingLogger.logWarning("BillingClient", "Current client doesn't support extra params for buy intent.")
                    billingClient.deliverResult(BillingConstants.EXTRA_PARAMS_NOT_SUPPORTED)
                } else if (mSkuDetailsList.size > 1 && !billingClient.multiItemSupported) {
                    BillingLogger.logWarning("BillingClient", "Current client doesn't support multi-item purchases.")
                    billingClient.deliverResult(BillingConstants.MULTI_ITEM_NOT_SUPPORTED)
                } else if (!mProductDetailsList.isEmpty() && !billingClient.productDetailsSupported) {
                    BillingLogger.logWarning("BillingClient", "Current client doesn't support purchases with ProductDetails.")
                    billingClient.deliverResult(BillingConstants.PRODUCT_DETAILS_NOT_SUPPORTED)
                } else {
                    // Clients with extra-params support get a PurchaseHistoryTask with a full
                    // extras Bundle, and other clients get a BillingTask carrying only the SKU and
                    // its type. Either task is submitted with 5000L and the client's UI handler,
                    // and its Future is read below.
                    val extraParamsSupported = billingClient.extraParamsSupported
                    val handler: Handler = billingClient.uiHandler
                    val buyIntentFuture: Future<*>

                    if (extraParamsSupported) {
                        val apiVersion9 = billingClient.apiVersion9Supported
                        val pendingPurchasesEnabled = billingClient.pendingPurchasesEnabled
                        val alternativeBillingEnabled = billingClient.alternativeBillingEnabled
                        val extraParams = Bundle()
                        // Every optional value below enters the bundle only when it is non-empty,
                        // true or non-zero, so an absent key means the option is unset.
                        extraParams.putString("playBillingLibraryVersion", billingClient.libraryVersion)

                        val updateParams = params.subscriptionUpdate

                        if ((updateParams as BillingResult).responseCode != 0)
                            extraParams.putInt("prorationMode", updateParams.responseCode)
                        if (!TextUtils.isEmpty(params.getObfuscatedAccountId()))
                            extraParams.putString("accountId", params.getObfuscatedAccountId())
                        if (!TextUtils.isEmpty(params.profileId))
                            extraParams.putString("obfuscatedProfileId", params.profileId)
                        if (params.offerPersonalized)
                            extraParams.putBoolean("isOfferPersonalizedByDeveloper", true)
                        if (!TextUtils.isEmpty(null))
                            extraParams.putStringArrayList(
                                "skusToReplace",
                                ArrayList(Arrays.asList(*arrayOf<String?>(null)))
                            )
                        if (!TextUtils.isEmpty((params.subscriptionUpdate as BillingResult).debugMessage))
                            extraParams.putString(
                                "oldSkuPurchaseToken",
                                (params.subscriptionUpdate as BillingResult).debugMessage
                            )
                        if (!TextUtils.isEmpty(null))
                            extraParams.putString("oldSkuPurchaseId", null)
                        if (!TextUtils.isEmpty(null))
                            extraParams.putString("originalExternalTransactionId", null)
                        if (!TextUtils.isEmpty(null))
                            extraParams.putString("paymentsPurchaseParams", null)
                        // Pending purchases are enabled in the request only when the client
                        // supports API version 9 and also has them turned on.
                        if (apiVersion9 && pendingPurchasesEnabled)
                            extraParams.putBoolean("enablePendingPurchases", true)
                        if (alternativeBillingEnabled)
                            extraParams.putBoolean("enableAlternativeBilling", true)

                        val productParams: ImmutableProductList
                        if (mSkuDetailsList.isNotEmpty()) {
                            val skuDetailsTokens = ArrayList<String>()
                            val offerIdTokens = ArrayList<String>()
                            val offerIds = ArrayList<String>()
                            val offerTypes = ArrayList<Int>()
                            val serializedDocIds = ArrayList<String>()
                            var hasOfferIdToken = false
                            var hasOfferId = false
                            var hasOfferType = false
                            var hasSerializedDocId = false

                            // The offer-ID-token, offer-ID, offer-type and serialized-doc-ID lists
                            // get one entry per SKU, with empty or zero entries kept, so index i
                            // always refers to SKU i. Each has* flag only decides whether its list
                            // is sent, while skuDetailsTokens keeps only the non-empty tokens.
                            for (details in mSkuDetailsList) {
                                val noToken = details.b.optString("skuDetailsToken").isEmpty()
                                val skuJson: JSONObject = details.b
                                if (!noToken)
                                    skuDetailsTokens.add(skuJson.optString("skuDetailsToken"))
                                // The camel-case key is read first, and the snake-case key serves
                                // as a fallback when the first one is empty.
                                var offerIdToken: String = skuJson.optString("offerIdToken")
                                if (offerIdToken.isEmpty())
                                    offerIdToken = skuJson.optString("offer_id_token")
                                val offerId = skuJson.optString("offer_id")
                                val offerType = skuJson.optInt("offer_type")
                                val serializedDocId = skuJson.optString("serializedDocid")
                                offerIdTokens.add(offerIdToken)
                                hasOfferIdToken = hasOfferIdToken or !TextUtils.isEmpty(offerIdToken)
                                offerIds.add(offerId)
                                hasOfferId = hasOfferId or !TextUtils.isEmpty(offerId)
                                offerTypes.add(offerType)
                                hasOfferType = hasOfferType or (offerType != 0)
                                hasSerializedDocId = hasSerializedDocId or !TextUtils.isEmpty(serializedDocId)
                                serializedDocIds.add(serializedDocId)
                            }
                            productParams = mProductDetailsList
                            if (skuDetailsTokens.isNotEmpty())
                                extraParams.putStringArrayList("skuDetailsTokens", skuDetailsTokens)
                            if (hasOfferIdToken)
                                extraParams.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens)
                            if (hasOfferId)
                                extraParams.putStringArrayList("SKU_OFFER_ID_LIST", offerIds)
                            // The list is sent whole once any SKU has a type: with two SKUs where
                            // only the second has offer_type 2, SKU_OFFER_TYPE_LIST is [0, 2].
                            if (hasOfferType)
                                extraParams.putIntegerArrayList("SKU_OFFER_TYPE_LIST", offerTypes)
                            if (hasSerializedDocId)
                                extraParams.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds)
                            // The first SKU travels as the task's own product ID and type, so only
                            // entries from index 1 onward go here. For three SKUs, additionalSkus
                            // holds the product IDs of entries 1 and 2 and additionalSkuTypes
                            // holds their types, in the same order.
                            if (mSkuDetailsList.size > 1) {
                                val additionalSkus = ArrayList<String>(mSkuDetailsList.size - 1)
                                val additionalSkuTypes = ArrayList<String>(mSkuDetailsList.size - 1)
                                var index = 1
                                while (index < mSkuDetailsList.size) {
                                    additionalSkus.add(mSkuDetailsList[index].b.optString("productId"))
                                    additionalSkuTypes.add(mSkuDetailsList[index].type)
                                    index++
                                }
                                extraParams.putStringArrayList("additionalSkus", additionalSkus)
                                extraParams.putStringArrayList("additionalSkuTypes", additionalSkuTypes)
                            }
                        } else {
                            productParams = mProductDetailsList
                            val additionalSkus = ArrayList<String>(productParams.size - 1)
                            val additionalSkuTypes = ArrayList<String>(productParams.size - 1)
                            val skuDetailsTokens = ArrayList<String>()
                            val offerIdTokens = ArrayList<String>()
                            val serializedDocIds = ArrayList<String>()
                            if (productParams.size > 0) {
                                TextUtils2.discard(productParams[0])
                                throw NullPointerException()
                            }
                            extraParams.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens)

                            if (skuDetailsTokens.isNotEmpty())
                                extraParams.putStringArrayList("skuDetailsTokens", skuDetailsTokens)
                            if (serializedDocIds.isNotEmpty())
                                extraParams.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds)
                            if (additionalSkus.isNotEmpty()) {
                                extraParams.putStringArrayList("additionalSkus", additionalSkus)
                                extraParams.putStringArrayList("additionalSkuTypes", additionalSkuTypes)
                            }
                        }

                        // Checked after the bundle is built because the key depends on the SKU
                        // JSON. When any SKU had an offer ID token and the client lacks support,
                        // OFFER_ID_TOKEN_NOT_SUPPORTED is delivered and nothing is submitted.
                        if (extraParams.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !billingClient.offerIdTokenSupported) {
                            billingClient.deliverResult(BillingConstants.OFFER_ID_TOKEN_NOT_SUPPORTED)
                            return
                        }
                        // Records whether skuPackageName was added, because that decides below
                        // whether API version 15 can be chosen.
                        var hasSkuPackageName = false
                        if (!TextUtils.isEmpty(detailsJson.optString("packageName"))) {
                            extraParams.putString(
                                "skuPackageName",
                                detailsJson.optString("packageName")
                            )
                            hasSkuPackageName = true
                        }
                        if (!TextUtils.isEmpty(null)) {
                            extraParams.putString("accountName", null)
                        }

                        // A missing launching intent is only logged, and the purchase goes on
                        // without proxy details.
                        val intent: Intent? = activity.getIntent()
                        if (intent == null) {
                            BillingLogger.logWarning("BillingClient", "Activity's intent is null.")
                        } else if (!TextUtils.isEmpty(intent.getStringExtra("PROXY_PACKAGE"))) {
                            val stringExtra = intent.getStringExtra("PROXY_PACKAGE")
                            extraParams.putString("proxyPackage", stringExtra)

                            try {
                                extraParams.putString(
                                    "proxyPackageVersion",
                                    billingClient.context.getPackageManager().getPackageInfo(stringExtra, 0).versionName
                                )
                            } catch (unused: PackageManager.NameNotFoundException) {
                                extraParams.putString(
                                    "proxyPackageVersion",
                                    "package not found"
                                )
                            }
                        }

                        // Buy intent API version supported by the client
                        val apiVersion = if (billingClient.productDetailsSupported && !productParams.isEmpty()) 17
                        else if (billingClient.apiVersion15Supported && hasSkuPackageName) 15
                        else if (billingClient.apiVersion9Supported) 9
                        else 6

                        // The version chosen above is the highest the client supports for this
                        // request. Version 17 needs product-details support and a non-empty
                        // product list, 15 needs API 15 support and a skuPackageName, then comes
                        // 9, otherwise 6. For example, with an empty product list, API 15 support
                        // and a packageName in the SKU JSON, version 15 is used.
                        val purchaseHistoryTask =
                            PurchaseHistoryTask(billingClient, apiVersion, mSku, mType, params, extraParams)

                        buyIntentFuture = billingClient.submit(purchaseHistoryTask, 5000L, null, handler)
                    } else {
                        val billingTask = BillingTask(billingClient, mSku, mType as Any, 1)

                        buyIntentFuture = billingClient.submit(billingTask, 5000L, null, handler)
                    }

                    try {
                        // Blocks the calling thread for at most 5000 ms while it waits for the
                        // buy-intent Bundle.
                        val buyIntentBundle = buyIntentFuture.get(5000L, TimeUnit.MILLISECONDS) as Bundle

                        val responseCode = BillingLogger.getResponseCode(
                            buyIntentBundle,
                            "BillingClient"
                        )
                        val debugMessage = BillingLogger.getDebugMessage(
                            buyIntentBundle,
                            "BillingClient"
                        )
                        // A non-zero code read from the bundle is turned into a BillingResult with
                        // the bundle's debug message and delivered; no activity is started in that
                        // case.
                        if (responseCode != 0) {
                            BillingLogger.logWarning(
                                "BillingClient",
                                "Unable to buy item, Error response code: $responseCode"
                            )
                            val newBuilder: BillingResult = BillingResult.newBuilder()
                            newBuilder.responseCode = responseCode
                            newBuilder.debugMessage = debugMessage
                            billingClient.deliverResult(newBuilder.build())
                            return
                        }
                        // The pending intent stored under BUY_INTENT is passed unchanged to
                        // ProxyBillingActivity, which the current activity then starts.
                        val proxyBillingIntent = Intent(
                            activity,
                            ProxyBillingActivity::class.java
                        )
                        proxyBillingIntent.putExtra(
                            "BUY_INTENT",
                            buyIntentBundle.getParcelable<PendingIntent>("BUY_INTENT")
                        )
                        activity.startActivity(proxyBillingIntent)
                    } catch (e: TimeoutException) {
                        // A timeout while waiting and a cancelled Future both deliver
                        // SERVICE_TIMEOUT.
                        BillingLogger.logWarningWithError(
                            "BillingClient",
                            "Time out while launching billing flow. Try to reconnect",
                            e
                        )
                        billingClient.deliverResult(
                            BillingConstants.SERVICE_TIMEOUT
                        )
                        return
                    } catch (e: CancellationException) {
                        BillingLogger.logWarningWithError(
                            "BillingClient",
                            "Time out while launching billing flow. Try to reconnect",
                            e
                        )
                        billingClient.deliverResult(
                            BillingConstants.SERVICE_TIMEOUT
                        )
                        return
                    } catch (e: java.lang.Exception) {
                        // Any other failure, such as an interrupted wait or a null or non-Bundle
                        // result, delivers SERVICE_DISCONNECTED. This catch must stay after the
                        // two more specific ones, since it would otherwise absorb them.
                        BillingLogger.logWarningWithError(
                            "BillingClient",
                            "Exception while launching billing flow. Try to reconnect",
                            e
                        )
                        billingClient.deliverResult(
                            BillingConstants.SERVICE_DISCONNECTED
                        )
                        return
                    }
                }
            }
        } else {
            // Reached when the query failed or returned no SKU. The state is reset to
            // NOT_PURCHASED, and a toast shows the error text followed by the result's debug
            // message on a new line.
            host.viewModel.setPurchaseState(PurchaseState.NOT_PURCHASED)

            Toast.makeText(
                host.requireContext(),
                host.getString(R.string.error_starting_buy) + "\n" + result.debugMessage,
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
