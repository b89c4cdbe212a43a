// Stand-in for Play Core's state-update receiver (listener.zzb): hands each broadcast to its registry.
package app.dispatch;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.receiver.BroadcastReceiverRegistry;

public final class DispatchReceiver extends BroadcastReceiver {
    public final int kind;
    public final BroadcastReceiverRegistry registry;

    public DispatchReceiver(int kind, BroadcastReceiverRegistry registry, int flags) {
        this.kind = kind;
        this.registry = registry;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        registry.onReceive(intent);
    }
}
