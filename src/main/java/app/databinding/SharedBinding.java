package app.databinding;

import android.view.View;

import androidx.viewbinding.ViewBindings;
import com.sergiocruz.MatematicaPro.R;

/**
 * View binding shared by several layouts: s is the root, t..B the bound views in the order each
 * layout's binding passes them. Divisors: t calculate, u cancel, v clear, w history, x input,
 * y progress, z root, A instructions, B header card. Primorial: t calculate, u cancel, v card,
 * w clear, x history, y input, z progress, A scroll view, B instructions. Primality explanation
 * panel (bindExplainPanel): t the panel, w/z extra label and text, x footnote, y description, A title.
 */
public final class SharedBinding {
    public final Object s;
    public final Object t;
    public final Object u;
    public final Object v;
    public final Object w;
    public final Object x;
    public final Object y;
    public final Object z;
    public final Object A;
    public final Object B;

    /**
     * A field's meaning depends on the layout that built the binding. Read it through the map in
     * the class comment.
     */
    public SharedBinding(Object s, Object t, Object u, Object v, Object w, Object x, Object y, Object z, Object A, Object B) {
        this.s = s;
        this.t = t;
        this.u = u;
        this.v = v;
        this.w = w;
        this.x = x;
        this.y = y;
        this.z = z;
        this.A = A;
        this.B = B;
    }

    /** Binds the primality explanation panel (layout_explain_primality). */
    public static SharedBinding bindExplainPanel(View root) {
        // This ID order feeds views[0..4] into w, x, y, z and A below: extra label, footnote,
        // description, extra text, title.
        int[] ids = {R.id.explainExtraLabel, R.id.explainFootnote, R.id.explainDescription, R.id.explainExtra, R.id.explainTitle};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(root, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(ids[i])));
            }
        }
        // s and t are both the panel root; u, v and B are unused by this panel and stay null.
        return new SharedBinding(root, root, null, null, views[0], views[1], views[2], views[3], views[4], null);
    }
}
