// Stand-in for Play services' TaskApiCall and its Builder: the remote call to run, the features it
// needs, whether missing features resolve on their own, and its method key.
package app.session;

import com.google.android.gms.common.Feature;

public final class ApiCall {
    public Feature[] features;
    public boolean autoResolve = true;
    public Object runner;
    public int methodKey;

    public ApiCall() {}

    public ApiCall(ApiCall builder, Feature[] features, boolean autoResolve, int methodKey) {
        this.runner = builder.runner;
        this.features = features;
        this.autoResolve = autoResolve;
        this.methodKey = methodKey;
    }
}
