/*
 * When run, makes each R.id.image_star view found under the direct children of the fragment's help
 * layout visible. It returns Unit, or null when the fragment has no help layout. e builds a fresh
 * instance for the continuation through a and runs h on it.
 */
package app.calc;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.view.ViewGroupKt;
import com.sergiocruz.MatematicaPro.R;

import java.util.Iterator;
import kotlin.Unit;

public final class StarIconCoroutine extends d8.f_2 implements h8.p_2 {
    public final BaseHistoryFragment fragment;

    @Override
    public final Object e(Object obj, Object obj2) {
        return ((StarIconCoroutine) a(obj, (b8.e_2) obj2)).h(Unit.INSTANCE);
    }

    @Override
    public final Object h(Object obj) {
        LinearLayout helpLayout = fragment.getHelpLayout();
        Unit result;
        if (helpLayout != null) {
            // ViewGroupKt.iterator walks only the layout's direct children. findViewById then
            // searches inside each child.
            Iterator iterator = ViewGroupKt.iterator(helpLayout);
            while (iterator.hasNext()) {
                View star = ((View) iterator.next()).findViewById(R.id.image_star);
                // Children with no star view are skipped without error.
                if (star != null) {
                    star.setVisibility(View.VISIBLE);
                }
            }
            result = Unit.INSTANCE;
        } else {
            result = null;
        }
        return result;
    }

    public StarIconCoroutine(BaseHistoryFragment fragment, b8.e_2 continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final b8.e_2 a(Object obj, b8.e_2 continuation) {
        // The first argument is ignored, and only the fragment is carried into the new instance.
        return new StarIconCoroutine(fragment, continuation);
    }
}
