/*
 * Wraps a remote IBinder as a client of the IClientTelemetryService interface through its base
 * class.
 */
package app.telemetry;

import android.os.IBinder;

import com.google.android.gms.internal.ads.a9;

public final class ClientTelemetryProxy extends a9 {
 public ClientTelemetryProxy(IBinder iBinder) {
  super(iBinder, "com.google.android.gms.common.internal.service.IClientTelemetryService", 1);
 }
}
