/*
 * Runs one of several jobs chosen by kind, casting the single owner object to what that job needs.
 * Kind 0 carries most of the logic. It probes the billing service first for subscription support
 * and then for the highest in-app API version, each time trying versions 17 down to 3. It writes
 * the outcome as capability flags and a connection state on the shared BillingClientImpl, and
 * reports OK or BILLING_UNAVAILABLE through the holder. The remaining kinds are single calls that
 * convert or wrap their owner.
 */
package app.billing;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.text.TextUtils;

import com.google.android.gms.internal.ads.m7_2;
import com.google.android.gms.internal.ads.n7_2;
import com.google.android.gms.internal.ads.o7_2;
import com.google.android.gms.internal.measurement.r4;

import billingservice.BillingLogger;
import billingservice.ServiceStub;

import ads.ViewSignalProvider;

import adcontext.AdRequestContext;

import app.measurement.AdConfig;

import util.UrlHelper;

import java.util.concurrent.Callable;

public final class BillingSupportTask implements Callable {

    /**
     * Selects the branch of call(); any value without a case of its own falls to the default
     * branch, which expects an AdConfig owner.
     */
    public final int kind;
    /**
     * Input for the selected branch; its runtime type must match what that branch casts it to, or
     * call() throws ClassCastException.
     */
    public final Object owner;

    public BillingSupportTask(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0: {
                String accountName;
                Bundle bundle;
                BillingClientHolder holder = (BillingClientHolder) owner;
                synchronized (holder.lock) {
                    accountName = null;
                }
                // An extra-parameters Bundle is built only when an account name is present; with a
                // null bundle each probe below sends a hand-built Parcel instead of calling
                // isBillingSupported.
                if (!TextUtils.isEmpty(accountName)) {
                    bundle = new Bundle();
                    bundle.putString("accountName", null);
                } else {
                    bundle = null;
                }
                // Starts at 3 so that a failure before any probe answers leaves a non-zero code,
                // and the task then reports BILLING_UNAVAILABLE.
                int responseCode = 3;
                try {
                    String packageName = holder.client.context.getPackageName();
                    // Versions are tried from 17 down to 3 and the first one answering 0 stops the
                    // loop, so subsVersion ends as the highest accepted version, or 2 when none
                    // was accepted.
                    int subsVersion = 17;
                    responseCode = 3;
                    // Probe subscription support from the newest API version downwards.
                    for (; subsVersion >= 3; subsVersion--) {
                        if (bundle == null) {
                            ServiceStub stub = (ServiceStub) holder.client.service;
                            // The request holds the API version, package name and item type; the
                            // field order must stay as written, and the reply's first int is taken
                            // as the response code.
                            Parcel data = stub.obtainData();
                            data.writeInt(subsVersion);
                            data.writeString(packageName);
                            data.writeString("subs");
                            Parcel reply = stub.transact(data, 1);
                            int result = reply.readInt();
                            // The reply is recycled only after its int has been read, because a
                            // recycled Parcel must not be read again.
                            reply.recycle();
                            responseCode = result;
                        } else {
                            responseCode = ((ServiceStub) holder.client.service).isBillingSupported(subsVersion, packageName, "subs", bundle);
                        }
                        if (responseCode == 0) {
                            break;
                        }
                    }
                    holder.client.getClass();
                    // Example: if version 12 is the first to return 0, subsVersion stays 12 and
                    // subscriptions are marked supported; if all 15 probes fail, the loop exits at
                    // 2 and the flag is false.
                    holder.client.subscriptionsSupported = subsVersion >= 3;
                    if (subsVersion < 3) {
                        BillingLogger.logVerbose("BillingClient", "In-app billing API does not support subscription on this device.");
                    }
                    // Same descending probe for in-app items, but billingApiVersion is written
                    // only on an accepted version, so when no version answers 0 it keeps whatever
                    // value the client already held.
                    boolean supported = true;
                    for (int inappVersion = 17; inappVersion >= 3; inappVersion--) {
                        if (bundle == null) {
                            ServiceStub stub = (ServiceStub) holder.client.service;
                            Parcel data = stub.obtainData();
                            data.writeInt(inappVersion);
                            data.writeString(packageName);
                            data.writeString("inapp");
                            Parcel reply = stub.transact(data, 1);
                            int result = reply.readInt();
                            reply.recycle();
                            responseCode = result;
                        } else {
                            responseCode = ((ServiceStub) holder.client.service).isBillingSupported(inappVersion, packageName, "inapp", bundle);
                        }
                        if (responseCode == 0) {
                            holder.client.billingApiVersion = inappVersion;
                            break;
                        }
                    }

                    BillingClientImpl client = holder.client;
                    // Each flag is a threshold on the negotiated version; for example, version 15
                    // sets the 15, 14, 10, 9 and 6 flags and clears the 16 and 17 flags.
                    int apiVersion = client.billingApiVersion;
                    client.supportsApi17 = apiVersion >= 17;
                    client.supportsApi16 = apiVersion >= 16;
                    client.supportsApi15 = apiVersion >= 15;
                    client.supportsApi14 = apiVersion >= 14;
                    client.supportsApi10 = apiVersion >= 10;
                    client.supportsApi9 = apiVersion >= 9;
                    client.supportsApi6 = apiVersion >= 6;
                    if (apiVersion < 3) {
                        supported = false;
                    }
                    if (!supported) {
                        BillingLogger.logWarn("BillingClient", "In-app billing API version 3 is not supported on this device.");
                    }

                    // responseCode here is the last in-app probe's answer, so state 2 is set only
                    // when an in-app version was accepted; otherwise the service reference is
                    // dropped so it is not used again.
                    if (responseCode == 0) {
                        holder.client.connectionState = 2;
                    } else {
                        holder.client.connectionState = 0;
                        holder.client.service = null;
                    }
                } catch (Exception exception) {
                    // Any failure during probing, including a remote-call error, resets the
                    // connection state and drops the service reference in the same way as a
                    // rejected probe.
                    BillingLogger.logError("BillingClient", "Exception while checking if billing is supported; try to reconnect", exception);
                    holder.client.connectionState = 0;
                    holder.client.service = null;
                }
                // The holder is told only OK or BILLING_UNAVAILABLE, decided by responseCode as it
                // stood when probing stopped.
                if (responseCode == 0) {
                    holder.reportResult(BillingResponse.OK);
                } else {
                    holder.reportResult(BillingResponse.BILLING_UNAVAILABLE);
                }
                return null;
            }
            case 2: {
                // Kind 2 is a single conversion of the Uri owner through UrlHelper.
                Uri uri = (Uri) owner;
                return UrlHelper.fromUri(uri);
            }
            case 3: {
                // Kind 3 takes the value and Context from the request context; m7_2.s runs on that
                // context before the n7_2 instance is built, and the returned object wraps that
                // instance.
                AdRequestContext requestContext = (AdRequestContext) owner;
                String value = requestContext.info.value;
                Context context = requestContext.context;
                m7_2.s(context, false);
                n7_2 engine = new n7_2(context, value, false);
                return new o7_2(engine);
            }
            case 4:
                // Kind 4 delegates straight to the provider's view signals.
                return ((ViewSignalProvider) owner).getViewSignals();
            default:
                // Every kind without its own case, including unexpected values, wraps the AdConfig
                // settings.
                return new r4(((AdConfig) owner).settings);
        }
    }
}
