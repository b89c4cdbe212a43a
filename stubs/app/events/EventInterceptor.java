// Stands in for measurement's EventInterceptor (library internals not served here); only the members DispatchRunnable uses.
package app.events;

import android.os.Bundle;

public interface EventInterceptor {
    void interceptEvent(String origin, String name, Bundle params, long timestamp);
}
