// Stands in for the measurement service binder (setCurrentScreen) (Firebase Analytics measurement internals, not public); only the members callers use.
package app.measurement;

import android.os.RemoteException;

public interface RemoteService {
    void sendCurrentScreen(long id, String name, String className, String packageName) throws RemoteException;
}
