package s7;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import com.sergiocruz.MatematicaPro.R;
import com.sergiocruz.matematica.Ui.ClickableCardView;

/**
 * View binding of the multiples result card (item_result_multiplos): root the card,
 * responseCounter the performance line, statisticsCache the multiples text, star and more.
 */
public final class e_2 {
    public final ClickableCardView root;
    public final TextView responseCounter;
    public final TextView statisticsCache;
    public final ImageView star;
    public final TextView more;

    private e_2(ClickableCardView root, TextView responseCounter, TextView statisticsCache, ImageView star, TextView more) {
        this.root = root;
        this.responseCounter = responseCounter;
        this.statisticsCache = statisticsCache;
        this.star = star;
        this.more = more;
    }

    public static e_2 bind(View root) {
        int[] ids = {R.id.textViewPerformance, R.id.textViewMultiplos, R.id.image_star, R.id.showMoreMultiplos};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(root, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(ids[i])));
            }
        }
        return new e_2((ClickableCardView) root, (TextView) views[0], (TextView) views[1], (ImageView) views[2], (TextView) views[3]);
    }
}
