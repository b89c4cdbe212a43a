// Stand-in name for androidx.core.view.ViewGroupKt's child iterator (ViewGroup.iterator()).
package l0;

import android.view.View;
import android.view.ViewGroup;
import java.util.Iterator;

public final class i1_2 implements Iterator<View> {
    private final ViewGroup group;
    private int index;

    public i1_2(ViewGroup group) { this.group = group; }

    @Override public boolean hasNext() { return index < group.getChildCount(); }

    @Override public View next() {
        View child = group.getChildAt(index++);
        if (child == null) throw new IndexOutOfBoundsException();
        return child;
    }

    @Override public void remove() { group.removeViewAt(--index); }
}
