// Stands in for Play Core's OnCompleteListener (library internals not served here); only the members DispatchRunnable uses.
package app.requests;

public interface ActionListener {
    void onAction(androidx.emoji2.text.s task);
}
