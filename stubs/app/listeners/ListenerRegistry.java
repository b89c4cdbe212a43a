// Stands in for Play Core's listener registry (library internals not served here); only the members DispatchRunnable uses.
package app.listeners;

import java.util.Collection;
import java.util.HashSet;

public class ListenerRegistry {
    public final Collection listeners = new HashSet();
}
