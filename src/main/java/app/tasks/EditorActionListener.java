package app.tasks;

import android.view.KeyEvent;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import app.calc.MathTaskReference;

import kotlin.jvm.functions.Function0;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final Function0 action;

    public EditorActionListener(MathTaskReference purchaseUpdateListener) {
        this.action = purchaseUpdateListener;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        boolean handled = false;
        Function0 purchaseUpdateListener = this.action;
        Intrinsics.checkNotNullParameter(purchaseUpdateListener, "$onEditor");
        // 2 is IME_ACTION_GO and 6 is IME_ACTION_DONE; other actions are passed on to the default
        // handling.
        if (i == 2 || i == 6) {
            purchaseUpdateListener.invoke();
            handled = true;
        }

        return handled;
    }
}
