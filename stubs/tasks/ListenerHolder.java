// Stands in for GMS Tasks' internal holder of an OnCanceledListener: the listener is called and
// cleared under lock.
package tasks;

import com.google.android.gms.tasks.OnCanceledListener;

public final class ListenerHolder {
    public final Object lock = new Object();
    public OnCanceledListener listener;

    public ListenerHolder(OnCanceledListener listener) { this.listener = listener; }
}
