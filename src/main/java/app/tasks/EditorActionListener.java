/*
 * Keyboard action listener that runs a stored callback when the user presses Go or Done, and
 * reports those two actions as handled.
 */
package app.tasks;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import app.calc.MathTaskReference;

import kotlin.jvm.functions.Function0;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final Function0 action;

    /**
     * The MathTaskReference is kept as a Function0, so it must implement that interface.
     */
    public EditorActionListener(MathTaskReference onEditor) {
        this.action = onEditor;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        boolean handled = false;
        Function0 purchaseUpdateListener = this.action;
        Intrinsics.checkNotNullParameter(purchaseUpdateListener, "$onEditor");
        // Other actions are passed on to the default handling.
        if (actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_DONE) {
            purchaseUpdateListener.invoke();
            handled = true;
        }

        // Returning true tells the TextView that the Go or Done action was consumed, so no default
        // handling runs for it.
        return handled;
    }
}
