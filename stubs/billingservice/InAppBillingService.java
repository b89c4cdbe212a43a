// Stand-in for the Play Store's billing service (com.android.vending.billing.IInAppBillingService, bound
// with com.android.vending.billing.InAppBillingService.BIND): answers the raw binder calls the billing
// client sends as for a user who has not paid: no purchases owned, every buy request cancelled. Only a
// test's own call (ownedPurchases) makes it list a purchase.
package billingservice;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class InAppBillingService extends Service {
    /** The purchase JSONs the user owns: none, unless a test adds one. */
    public static final List<String> ownedPurchases = new CopyOnWriteArrayList<>();

    private final Binder binder = new Binder() {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws android.os.RemoteException {
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(ServiceStub.DESCRIPTOR);
                return true;
            }
            data.enforceInterface(ServiceStub.DESCRIPTOR);
            int apiVersion = data.readInt();
            data.readString(); // package name
            String arg = data.readString();
            Bundle answer = new Bundle();
            switch (code) {
                case 1: // isBillingSupported(version, package, type)
                    reply.writeNoException();
                    reply.writeInt(apiVersion >= 3 && apiVersion <= 17 ? 0 : 3);
                    return true;
                case 2: // getSkuDetails(version, package, type, {ITEM_ID_LIST})
                    Bundle query = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : new Bundle();
                    ArrayList<String> details = new ArrayList<>();
                    List<String> ids = query.getStringArrayList("ITEM_ID_LIST");
                    for (int i = 0; ids != null && i < ids.size(); i++) {
                        // Each entry holds only productId and type, unlike the Play Store, whose
                        // details also carry price, title and description.
                        details.add("{\"productId\":" + JSONObject.quote(ids.get(i)) + ",\"type\":" + JSONObject.quote(arg) + "}");
                    }
                    answer.putStringArrayList("DETAILS_LIST", details);
                    break;
                case 3: // getBuyIntent
                case 8: // getBuyIntentExtraParams: no payment can be made here
                    // No BUY_INTENT is returned, unlike the Play Store, whose reply carries a
                    // pending intent for the purchase flow.
                    answer.putInt("RESPONSE_CODE", 1);
                    answer.putString("DEBUG_MESSAGE", "The purchase was cancelled.");
                    break;
                case 4: // getPurchases(version, package, type, continuation)
                case 11: // getPurchasesExtraParams(version, package, type, continuation, extras)
                    ArrayList<String> items = new ArrayList<>();
                    ArrayList<String> purchases = new ArrayList<>();
                    ArrayList<String> signatures = new ArrayList<>();
                    for (String json : ownedPurchases) {
                        items.add(parse(json).optString("productId"));
                        purchases.add(json);
                        // Signatures are left empty, unlike the Play Store, which signs each
                        // purchase JSON.
                        signatures.add("");
                    }
                    answer.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", items);
                    answer.putStringArrayList("INAPP_PURCHASE_DATA_LIST", purchases);
                    answer.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", signatures);
                    break;
                case 902: // acknowledgePurchase(version, package, token, extras)
                    boolean owned = false;
                    for (String json : ownedPurchases) owned |= arg != null && arg.equals(parse(json).optString("purchaseToken"));
                    answer.putInt("RESPONSE_CODE", owned ? 0 : 8);
                    break;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
            reply.writeNoException();
            reply.writeInt(1);
            answer.writeToParcel(reply, 0);
            return true;
        }
    };

    private static JSONObject parse(String json) {
        try {
            return new JSONObject(json);
        } catch (org.json.JSONException e) {
            return new JSONObject();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
