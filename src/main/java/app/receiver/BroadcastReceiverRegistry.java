/*
 * Keeps one broadcast receiver registered for a filter only while it is needed, meaning the
 * registered flag is set or the listener set is non-empty. setRegistered changes the flag and then
 * reconciles the registration through updateRegistration. Subclasses handle each matching Intent
 * in onReceive.
 */
package app.receiver;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import app.dispatch.DispatchReceiver;
import logging.Logger;

import java.util.HashSet;

public abstract class BroadcastReceiverRegistry {
    public final Logger callback;
    public final Context context;
    public final IntentFilter filter;
    public final HashSet listeners = new HashSet();
    public volatile boolean registered = false;
    public DispatchReceiver receiver = null;

    public BroadcastReceiverRegistry(Logger purchaseUpdateListener, IntentFilter intentFilter, Context context) {
        this.callback = purchaseUpdateListener;
        this.filter = intentFilter;
        // Falls back to the supplied context when getApplicationContext returns null.
        Context applicationContext = context.getApplicationContext();
        this.context = applicationContext == null ? context : applicationContext;
    }

    public final void updateRegistration() {
        // The receiver is created and registered only when none exists yet, so repeated calls
        // never register it twice.
        if ((this.registered || !this.listeners.isEmpty()) && this.receiver == null) {
            this.receiver = new DispatchReceiver(9, this, 0);
            this.context.registerReceiver(this.receiver, this.filter);
        }
        // The receiver is unregistered and dropped only when the flag is off and no listeners
        // remain, leaving a null receiver so a later call can register afresh.
        if (!this.registered) {
            if (this.listeners.isEmpty()) {
                DispatchReceiver dispatchReceiver = this.receiver;
                if (dispatchReceiver != null) {
                    this.context.unregisterReceiver(dispatchReceiver);
                    this.receiver = null;
                }
            }
        }
    }

    public abstract void onReceive(Intent intent);

    /**
     * Synchronized so concurrent flag changes run their reconciliation one at a time.
     */
    public final synchronized void setRegistered(boolean registered) {
        this.registered = registered;
        updateRegistration();
    }
}
