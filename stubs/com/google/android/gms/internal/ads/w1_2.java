// Stands in for the analytics SDK's engagement timer (the optimiser merged it into this
// package): d() logs the time engaged since the last start as an "_e" event and re-arms the
// hourly post (u) unless stop is set.
package com.google.android.gms.internal.ads;

import android.os.Bundle;
import android.os.SystemClock;

import app.measurement.AppServices;
import app.measurement.DelayedTask;

public final class w1_2 {
    public final DelayedTask u;
    private final AppServices services;
    private long startTime = SystemClock.elapsedRealtime();

    public w1_2(AppServices services) {
        this.services = services;
        this.u = new DelayedTask(services) {
            @Override
            public void run() {
                services.scheduler.schedule(() -> d(SystemClock.elapsedRealtime(), false, false));
            }
        };
    }

    public boolean d(long now, boolean force, boolean stop) {
        services.scheduler.checkOnWorkerThread();
        long engaged = now - startTime;
        startTime = now;
        if (!force && engaged < 1000L) return false;
        Bundle params = new Bundle();
        params.putLong("_et", engaged);
        services.eventLogger.logEvent(System.currentTimeMillis(), params, "auto", "_e");
        if (!stop) u.postDelayed2(3600000L);
        return true;
    }
}
