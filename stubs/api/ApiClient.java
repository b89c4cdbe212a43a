// Stand-in for Play services' GoogleApi. There are no Play services here, so a submitted call fails
// at once with API_UNAVAILABLE, as it does on a device without them.
package api;

import android.content.Context;

import androidx.activity.result.d_2;

import app.connection.ClientOptions;
import app.session.ApiCall;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public abstract class ApiClient {
    public final Context context;
    public final d_2 api;
    public final ClientOptions options;
    public final ApiSettings settings;

    protected ApiClient(Context context, d_2 api, ClientOptions options, ApiSettings settings) {
        this.context = context.getApplicationContext();
        this.api = api;
        this.options = options;
        this.settings = settings;
    }

    public Task submitCall(int method, ApiCall call) {
        return Tasks.forException(new ApiException(new Status(ConnectionResult.API_UNAVAILABLE, api.name + " is not available")));
    }
}
