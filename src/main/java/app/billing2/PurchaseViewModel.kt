/*
 * Keeps track of whether the user has made a purchase, exposes it as LiveData, and saves a
 * purchase in private shared preferences. The value is loaded from storage when the ViewModel is
 * created. Once storage holds PURCHASED, later updates cannot move it back.
 */
package app.billing2

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.billing2.PurchaseState.NOT_PURCHASED
import app.billing2.PurchaseState.PURCHASED
import preferences.PreferenceNames

class PurchaseViewModel(app: Application) : AndroidViewModel(app) {
    val prefs: SharedPreferences = app.getSharedPreferences(PreferenceNames.prefsName(app), Context.MODE_PRIVATE)
    val purchaseState = MutableLiveData<PurchaseState>()

    init {
        val savedState = prefs[PURCHASE_STATE_KEY, ""]
        purchaseState.value = if (savedState == "PURCHASED") PURCHASED else NOT_PURCHASED
    }

    fun setPurchaseState(state: PurchaseState) {
        val savedState = prefs[PURCHASE_STATE_KEY, ""]
        val savedPurchaseState = if (savedState == "PURCHASED") PURCHASED else NOT_PURCHASED
        // A purchase is sticky: if storage already says PURCHASED, an incoming NOT_PURCHASED still
        // gives PURCHASED.
        val newState = when {
            state == PURCHASED -> PURCHASED
            savedPurchaseState == PURCHASED -> PURCHASED
            else -> NOT_PURCHASED
        }
        purchaseState.postValue(newState) // the billing client calls from its worker thread
        if (newState == PURCHASED) {
            // Only a purchase is written, and commit makes the write synchronous; nothing here
            // clears the stored value.
            prefs.edit(commit = true) { put(PURCHASE_STATE_KEY to "PURCHASED") }
        }
    }

    private companion object {
        private const val PURCHASE_STATE_KEY = "PurchaseState"
    }
}
