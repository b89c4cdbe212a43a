/*
 * Process-wide static binding state: a reference count, a bound flag and a shared lock object.
 */
package app.connection;

public abstract class ConnectionState {
    public static int refCount = 0;
    public static boolean isBound = false;
    public static final Object lock = new Object();
}
