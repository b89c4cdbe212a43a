// Stands in for an unknown IPC receiver (library internals not served here); only the members DispatchRunnable uses.
package app.dispatch;

import app.responses.IResponseConsumer;

public interface Receiver {
    void deliver(RequestMessage message);

    void deliver(IResponseConsumer consumer);
}
