// Stands in for the Mobile Ads SDK's adapter response info parcel.
package adclient;

import android.os.Bundle;

public final class AdLoadStateParcel {
    public final String adapterClassName;
    public final long latencyMillis;
    public final AdErrorParcel error;
    public final Bundle credentials;
    public final String adSourceName;
    public final String adSourceId;
    public final String adSourceInstanceName;
    public final String adSourceInstanceId;

    public AdLoadStateParcel(String adapterClassName, long latencyMillis, AdErrorParcel error, Bundle credentials, String adSourceName, String adSourceId, String adSourceInstanceName, String adSourceInstanceId) {
        this.adapterClassName = adapterClassName;
        this.latencyMillis = latencyMillis;
        this.error = error;
        this.credentials = credentials;
        this.adSourceName = adSourceName;
        this.adSourceId = adSourceId;
        this.adSourceInstanceName = adSourceInstanceName;
        this.adSourceInstanceId = adSourceInstanceId;
    }
}
