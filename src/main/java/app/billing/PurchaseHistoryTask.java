/*
 * Sends one synchronous request to the billing service built from the stored version, item type,
 * SKU and extras Bundle. It returns the Bundle read from the reply without interpreting it. A
 * RemoteException from the transaction reaches whoever calls call().
 */
package app.billing;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import billingservice.ParcelUtils;
import billingservice.ServiceStub;

import java.util.concurrent.Callable;

public final class PurchaseHistoryTask implements Callable {

    public final BillingClientImpl client;
    public final int apiVersion;
    public final String type;
    public final String sku;
    public final Bundle extras;

    public PurchaseHistoryTask(BillingClientImpl client, int apiVersion, String type, String sku, BillingListener listener, Bundle extras) {
        this.client = client;
        this.apiVersion = apiVersion;
        this.type = type;
        this.sku = sku;
        this.extras = extras;
    }

    @Override
    public final Object call() throws RemoteException {
        BillingClientImpl client = this.client;
        int version = this.apiVersion;
        String itemType = this.type;
        String itemSku = this.sku;
        Bundle bundle = this.extras;
        String packageName = client.context.getPackageName();
        ServiceStub stub = (ServiceStub) client.service;
        Parcel data = stub.obtainData();
        data.writeInt(version);
        data.writeString(packageName);
        data.writeString(itemType);
        data.writeString(itemSku);
        data.writeString(null);
        // The int 1 before the Bundle flags it as present, and extras must be non-null because
        // writeToParcel is called on it directly.
        data.writeInt(1);
        bundle.writeToParcel(data, 0);
        Parcel reply = stub.transact(data, 8);
        Bundle result = (Bundle) ParcelUtils.readParcelable(reply, Bundle.CREATOR);
        reply.recycle();
        return result;
    }
}
