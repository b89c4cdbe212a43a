/*
 * Play services API client for client telemetry. The static API descriptor combines the API name,
 * a ClientBuilder and a ClientKey, and logTelemetry turns one SessionListParcel into a call that
 * requires the TELEMETRY feature, then submits it and returns a Task for the result.
 */
package app.telemetry;

import android.content.Context;

import api.ApiClient;
import api.ApiSettings;

import app.connection.ClientOptions;
import app.connection.SessionListParcel;
import app.session.ApiCall;
import app.status.TelemetryFeatures;

import com.google.android.gms.common.Feature;
import com.google.android.gms.tasks.Task;

import common.CallAction;

import keys.ClientKey;

public final class ClientTelemetryClient extends ApiClient {

        public static final androidx.activity.result.d_2 API = new androidx.activity.result.d_2(
                        "ClientTelemetry.API",
                        new ClientBuilder(0),
                        new ClientKey());

        public ClientTelemetryClient(Context context) {
                super(context, API, ClientOptions.NONE, ApiSettings.DEFAULT);
        }

        public final Task logTelemetry(SessionListParcel telemetryData) {
                ApiCall builder = new ApiCall();
                builder.features = new Feature[] { TelemetryFeatures.TELEMETRY };
                builder.autoResolve = false;
                builder.runner = new CallAction(14, telemetryData);
                // The submitted ApiCall wraps the builder together with its feature list,
                // autoResolve flag and methodKey.
                return submitCall(2, new ApiCall(builder, (Feature[]) builder.features, builder.autoResolve, builder.methodKey));
        }
}
