// Stand-in for the billing library's empty ImmutableList.
package app.billing.internal;

import java.util.Collections;

public final class BillingUtil {
    public static final ImmutableProductList EMPTY = new ImmutableProductList(Collections.emptyList());

    private BillingUtil() {}
}
