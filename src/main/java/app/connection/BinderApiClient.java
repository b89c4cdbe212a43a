/*
 * Abstract binder-backed ApiClient whose constructor passes null and zero to BaseBinder, with zero
 * as its default flags.
 */
package app.connection;

import binder.BaseBinder;

public abstract class BinderApiClient extends BaseBinder implements ApiClient {
    public static final int defaultFlags = 0;

    protected BinderApiClient() {
        super(null, 0);
    }
}
