/*
 * Popup button listener that, when both the package name and the operation are non-empty, starts
 * an UpdateStateTask in the default scope and closes the popup; with either string empty, the
 * click does nothing and the popup stays open.
 */
package app.tasks;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import app.helpers.AnimationUtils;

public final class PopupActionListener implements View.OnClickListener {
    public final String packageName;
    public final String operation;
    public final PopupWindow popup;
    public final Context context;
    /**
     * Passed to the task as the same object the popup's creator holds, so both share one favorite
     * flag.
     */
    public final Ref.BooleanRef favoriteState;
    public final View anchor;

    public PopupActionListener(String str, String operation, PopupWindow customPopUp, Context context1, Ref.BooleanRef favoriteState, View anchor) {
        this.packageName = str;
        this.operation = operation;
        this.popup = customPopUp;
        this.context = context1;
        this.favoriteState = favoriteState;
        this.anchor = anchor;
    }

    @Override
    public final void onClick(View view) {
        Context context1 = this.context;
        View anchor = this.anchor;
        String pk = this.packageName;
        Intrinsics.checkNotNullParameter(pk, "$pk");
        String op = this.operation;
        Intrinsics.checkNotNullParameter(op, "$op");
        PopupWindow customPopUp = this.popup;
        Intrinsics.checkNotNullParameter(customPopUp, "$customPopUp");
        Ref.BooleanRef isFavorite = this.favoriteState;
        Intrinsics.checkNotNullParameter(isFavorite, "$isFavorite");

        if (!(pk.length() == 0) && !(op.length() == 0)) {
            // The task is started before the popup is dismissed; context and anchor are passed on
            // without null checks.
            AnimationUtils.launchInDefaultScope(new UpdateStateTask(context1, anchor, op, pk, isFavorite));
            customPopUp.dismiss();
        }
    }
}
