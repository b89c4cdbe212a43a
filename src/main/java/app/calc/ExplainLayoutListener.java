package app.calc;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import app.databinding.ItemResultPrimalityBinding;
import app.databinding.SharedBinding;
import com.sergiocruz.MatematicaPro.R;
import com.sergiocruz.matematica.model.OperationStatusTags;

/**
 * Runs once the primality explanation panel is laid out: keeps its height for later expands
 * (tag initialHeight), marks the link's state as able to explain and shown, and removes itself.
 */
public final class ExplainLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;
    public final ViewTreeObserver observer;
    public final ItemResultPrimalityBinding views;

    public ExplainLayoutListener(int kind, ViewTreeObserver observer, ItemResultPrimalityBinding views) {
        this.kind = kind;
        this.observer = observer;
        this.views = views;
    }

    @Override
    public void onGlobalLayout() {
        View panel = (View) ((SharedBinding) views.explain).t;
        // A captured ViewTreeObserver can stop being alive, and removing a listener from a dead
        // one throws IllegalStateException. In that case the panel's current observer is used.
        ViewTreeObserver current = observer.isAlive() ? observer : panel.getViewTreeObserver();
        // Removed first, so later layout passes don't overwrite the stored height or reset the
        // link.
        current.removeOnGlobalLayoutListener(this);
        // The height is read only now, after layout, because it is 0 before measuring.
        panel.setTag(R.id.initialHeight, panel.getMeasuredHeight());
        TextView link = (TextView) views.fatorizeLink;
        // A null or foreign tag fails instanceof, so the link is left as it is.
        if (link.getTag() instanceof OperationStatusTags) {
            OperationStatusTags tag = (OperationStatusTags) link.getTag();
            tag.canExplain = true;
            tag.explainShown = true;
            link.setText(R.string.hide_fatorize);
        }
    }
}
