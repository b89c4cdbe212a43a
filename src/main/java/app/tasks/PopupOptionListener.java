/*
 * Click listener for two popup options, chosen by constructor: the PopupState constructor sets
 * mode 0, which slides the card out and removes it, and the Context constructor sets mode 1, which
 * saves the card as an image and offers it to a share chooser. owner holds a PopupState in mode 0
 * and a Context in mode 1, and the popup is dismissed in both.
 */
package app.tasks;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.PopupWindow;

import androidx.cardview.widget.CardView;

import com.sergiocruz.MatematicaPro.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

import app.helpers.AnimationUtils;

import java.util.ArrayList;

public final class PopupOptionListener implements View.OnClickListener {
    public final CardView cardView;
    public final Object owner;
    public final PopupWindow popup;
    public final int mode;

    public PopupOptionListener(CardView cardView, Context context, PopupWindow popup) {
        mode = 1;
        this.cardView = cardView;
        this.owner = context;
        this.popup = popup;
    }

    @Override
    public final void onClick(View v) {
        CardView cardView = this.cardView;
        PopupWindow popup = this.popup;
        switch (mode) {
            case 0:
                PopupState popupState = (PopupState) this.owner;
                Intrinsics.checkNotNullParameter(popupState, "this$0");
                Intrinsics.checkNotNullParameter(cardView, "$theCardView");
                Intrinsics.checkNotNullParameter(popup, "$customPopUp");
                // Slides the card right by its own width while fading to zero over 200 ms; the
                // listener removes it only once that finishes, while the popup closes at once.
                cardView.animate().translationX((float) cardView.getWidth()).alpha(0.0f).setDuration(200).setListener(new PopupExitAnimationListener(popupState, cardView));
                popup.dismiss();
                break;
            default:
                Context ctx = (Context) this.owner;
                Intrinsics.checkNotNullParameter(cardView, "$theCardView");
                Intrinsics.checkNotNullParameter(popup, "$customPopUp");
                // Saved with the backdrop filled, since withPoster is true; a null or empty path
                // means the MediaStore insert failed.
                String path = SnackbarHelper.saveViewAsImage(0, cardView, true);
                if (path == null || path.length() == 0) {
                    AnimationUtils.showToast(ctx, ctx.getString(R.string.errorsavingimg), 4);
                } else {
                    Uri shareUri = Uri.parse(path);
                    Intent share = new Intent();
                    // SEND_MULTIPLE with a one-item STREAM list shares the single saved JPEG
                    // together with the description text.
                    share.setAction("android.intent.action.SEND_MULTIPLE");
                    share.putExtra("android.intent.extra.TEXT", ctx.getString(R.string.app_long_description) + "4.7.8\n");
                    share.setType("image/jpeg");
                    ArrayList uris = new ArrayList(Arrays.asList(new Uri[]{shareUri}));
                    share.putParcelableArrayListExtra("android.intent.extra.STREAM", uris);
                    ctx.startActivity(Intent.createChooser(share, ctx.getString(R.string.app_name)));
                }

                popup.dismiss();
                break;
        }
    }

    public PopupOptionListener(PopupState popupState, CardView cardView, PopupWindow popup) {
        mode = 0;
        this.owner = popupState;
        this.cardView = cardView;
        this.popup = popup;
    }
}
