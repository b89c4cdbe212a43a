// Stands in for Play Core's internal no-op failure listener.
package listeners;

public final class EmptyListener {
    public static final EmptyListener INSTANCE = new EmptyListener();

    private EmptyListener() {}

    public void onFailure(Exception exception) {}
}
