// Stand-in names for the billing library's parsed JSON of a Purchase (c) and of a SkuDetails (b), private
// fields there; parsed here from the public original JSON.
@file:JvmName("BillingJson")

package app.calc

import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import org.json.JSONObject

/**
 * Parses afresh on every read, so edits are lost; Purchase keeps one parsed object.
 */
val Purchase.c: JSONObject get() = JSONObject(originalJson)

val SkuDetails.b: JSONObject get() = JSONObject(originalJson)
