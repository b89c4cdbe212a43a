// Stands in for an unknown IPC response consumer (library internals not served here); only the members DispatchRunnable uses.
package app.responses;

public interface IResponseConsumer {
}
