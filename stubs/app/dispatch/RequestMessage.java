// Stands in for an unknown IPC request message (library internals not served here); only the members DispatchRunnable uses.
package app.dispatch;

public class RequestMessage {
}
