// Stands in for an unknown IPC requester (library internals not served here); only the members DispatchRunnable uses.
package app.dispatch;

public interface Requester {
}
