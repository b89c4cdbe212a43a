// Stand-in for the billing library's empty immutable list.
package billingservice;

import java.util.Collections;
import java.util.List;

public final class BillingUtil {
    public static final List EMPTY_LIST = Collections.emptyList();

    private BillingUtil() {}
}
