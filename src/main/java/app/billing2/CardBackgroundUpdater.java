/*
 * Acts on a stored target and owner chosen by kind. Kinds 0 and 1 yield ViewModel CreationExtras,
 * preferring a producer's own extras and falling back to the activity's defaults. Any other kind
 * repaints a CardView with the cards colour and passes it to SnackbarHelper. a() is the entry
 * point and dispatches on kind, while getCreationExtras holds the extras logic.
 */
package app.billing2;

import android.content.Context;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.sergiocruz.MatematicaPro.R;

import app.tasks.SnackbarHelper;

import i8.f_2;
import h8.a_2;
import kotlin.Unit;

public final class CardBackgroundUpdater extends f_2 implements a_2 {
    public final int kind;
    /**
     * Cast per kind: to a producer of extras for kinds 0 and 1, to a CardView otherwise.
     */
    public final Object target;
    /**
     * A ComponentActivity for kind 0, a Fragment for kind 1, and a Context for the repaint.
     */
    public final Object owner;

    public CardBackgroundUpdater(int kind, CardView card, Object owner) {
        super(0);
        this.kind = kind;
        this.target = card;
        this.owner = owner;
    }

    @Override // h8.a_2
    public final Object a() {
        switch (kind) {
            case 0:
                return getCreationExtras();
            case 1:
                return getCreationExtras();
            default:
                CardView cardView = (CardView) target;
                cardView.setCardBackgroundColor(androidx.core.content.ContextCompat.getColor((Context) owner, R.color.cardsColor));
                SnackbarHelper.saveViewAndNotify(cardView, false);
                return Unit.INSTANCE;
        }
    }

    public final androidx.lifecycle.viewmodel.CreationExtras getCreationExtras() {
        int kind = this.kind;
        Object target = this.target;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                a_2 producer = (a_2) target;
                // A null producer, or one whose a() returns null, falls through to the default
                // extras.
                if (producer != null) {
                    androidx.lifecycle.viewmodel.CreationExtras factoryProduced = (androidx.lifecycle.viewmodel.CreationExtras) producer.a();
                    if (factoryProduced != null) return factoryProduced;
                }
                return ((androidx.activity.ComponentActivity) owner).getDefaultViewModelCreationExtras();
            default:
                a_2 producer2 = (a_2) target;
                if (producer2 != null) {
                    androidx.lifecycle.viewmodel.CreationExtras factoryProduced2 = (androidx.lifecycle.viewmodel.CreationExtras) producer2.a();
                    if (factoryProduced2 != null) return factoryProduced2;
                }
                // requireActivity throws IllegalStateException if the fragment is not attached to
                // an activity.
                return ((Fragment) owner).requireActivity().getDefaultViewModelCreationExtras();
        }
    }
}
