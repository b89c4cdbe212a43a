/*
 * Popup click listener that saves a card after storage permission is confirmed: it passes a
 * CardBackgroundUpdater to SnackbarHelper.requestStoragePermission, which runs it at once if
 * permission is held and otherwise after the user grants it.
 */
package app.tasks;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

import androidx.cardview.widget.CardView;

import kotlin.jvm.internal.Intrinsics;

import app.billing2.CardBackgroundUpdater;

import kotlin.jvm.functions.Function0;

public final class SaveClickListener implements View.OnClickListener {
    public final PopupState owner;
    public final PopupWindow popup;
    public final CardView cardView;
    public final Context context;

    public SaveClickListener(PopupState popupState, PopupWindow popupWindow, CardView view, Context context1) {
        this.owner = popupState;
        this.popup = popupWindow;
        this.cardView = view;
        this.context = context1;
    }

    @Override
    public final void onClick(View view) {
        PopupState popupState = this.owner;
        Intrinsics.checkNotNullParameter(popupState, "this$0");
        PopupWindow customPopUp = this.popup;
        Intrinsics.checkNotNullParameter(customPopUp, "$customPopUp");
        CardView theCardView = this.cardView;
        Intrinsics.checkNotNullParameter(theCardView, "$theCardView");
        Context context = this.context;

        Function0 task = SnackbarHelper.pendingCallback;

        // Built now but only invoked by SnackbarHelper, possibly later from onPermissionResult.
        CardBackgroundUpdater pendingAnimation = new CardBackgroundUpdater(2, theCardView, context);

        // The popup is dismissed straight after the request, without waiting for the permission
        // answer or the save.
        SnackbarHelper.requestStoragePermission(popupState.activity, pendingAnimation);
        customPopUp.dismiss();
    }
}
