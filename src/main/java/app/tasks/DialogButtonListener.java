/*
 * Dialog button listener whose kind chooses what target is: for kinds 0, 1 and 2 a Function0 that
 * runs before the dialog is dismissed, for any other kind a CancelListener that is told before the
 * dialog is cancelled.
 */
package app.tasks;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    /**
     * Kind and target must match; e.g. kind 3 with a Function0 target fails with
     * ClassCastException on click.
     */
    public DialogButtonListener(int kind, Object obj) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (kind) {
            case 0: {
                Function0 purchaseUpdateListener2 = (Function0) this.target;
                Intrinsics.checkNotNullParameter(purchaseUpdateListener2, "$onNeutral");
                purchaseUpdateListener2.invoke();
                // The callback runs first, so if it throws, the dialog stays open.
                dialogInterface.dismiss();
                break;
            }
            case 1: {
                Function0 purchaseUpdateListener = (Function0) this.target;
                purchaseUpdateListener.invoke();
                dialogInterface.dismiss();
                break;
            }
            case 2: {
                Function0 purchaseUpdateListener2 = (Function0) this.target;
                purchaseUpdateListener2.invoke();
                dialogInterface.dismiss();
                break;
            }
            default: {
                CancelListener cancelListener = (CancelListener) this.target;
                Intrinsics.checkNotNullParameter(cancelListener, "$onCanceled");
                cancelListener.onCancelRequested();
                // cancel(), unlike dismiss(), also fires the dialog's OnCancelListener before
                // closing it.
                dialogInterface.cancel();
                break;
            }
        }
    }
}
