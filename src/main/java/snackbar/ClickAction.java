/*
 * Click handler whose two Object fields change meaning with kind. For kind 0, first is a
 * BottomSnackbar and second a listener. For any other kind, first is a URI string and second the
 * Context that starts an image viewer for it.
 */
package snackbar;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * kind 0: a snackbar action (runs the listener, then dismisses the snackbar); kind 2: opens the
 * saved image at the path.
 */
public final class ClickAction implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public ClickAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onClick(View v) {
        // The wrapped listener runs before the dismissal, so if it throws, the snackbar stays up.
        if (kind == 0) {
            ((View.OnClickListener) second).onClick(v);
            ((BottomSnackbar) first).dismiss();
        } else {
            Context context = (Context) second;
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.parse((String) first), "image/*");
            // NEW_TASK lets a non-activity Context start the viewer, and the read grant passes URI
            // access to the receiving app.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
