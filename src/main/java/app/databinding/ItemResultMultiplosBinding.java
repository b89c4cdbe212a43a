/*
 * Binding for one multiples result card. bind looks up the card's four child views and fails at
 * once if the layout lacks one of them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import com.sergiocruz.MatematicaPro.R;
import com.sergiocruz.matematica.Ui.ClickableCardView;

/**
 * View binding of the multiples result card (item_result_multiplos).
 */
public final class ItemResultMultiplosBinding {
    public final ClickableCardView root;
    public final TextView textViewPerformance;
    public final TextView textViewMultiplos;
    public final ImageView imageStar;
    public final TextView showMoreMultiplos;

    private ItemResultMultiplosBinding(ClickableCardView root, TextView textViewPerformance, TextView textViewMultiplos, ImageView imageStar, TextView showMoreMultiplos) {
        this.root = root;
        this.textViewPerformance = textViewPerformance;
        this.textViewMultiplos = textViewMultiplos;
        this.imageStar = imageStar;
        this.showMoreMultiplos = showMoreMultiplos;
    }

    public static ItemResultMultiplosBinding bind(View root) {
        // The order of these ids fixes the indexes used in the constructor call below: views[0] is
        // the performance text and views[3] is the "more" control.
        int[] ids = {R.id.textViewPerformance, R.id.textViewMultiplos, R.id.image_star, R.id.showMoreMultiplos};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(root, ids[i]);
            // A missing child throws at bind time with its resource name, rather than leaving a
            // null field to fail later.
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(ids[i])));
            }
        }
        // The root must be a ClickableCardView, or this cast throws.
        return new ItemResultMultiplosBinding((ClickableCardView) root, (TextView) views[0], (TextView) views[1], (ImageView) views[2], (TextView) views[3]);
    }
}
