/*
 * Shows a table of text cells in a RecyclerView, switching between a full table and a primes-only
 * table. Each table maps an Integer position to a ValuePair of display text plus a second value,
 * which for the full table is a Boolean highlight flag. setData swaps in both maps and the mode,
 * then triggers a full rebind. getItemCount and onBindViewHolder both read whichever map showFull
 * selects.
 */
package app.table;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.sergiocruz.MatematicaPro.R;

import kotlin.jvm.internal.Intrinsics;
import tuple.ValuePair;

import java.util.Map;

public final class TableAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Keys should run from 0 to size minus one, because the item count is the map size and binding
     * looks up each position directly.
     */
    public Map fullTable;
    public Map primeTable;
    public boolean showFull = true;

    @Override
    public final int getItemCount() {
        int count;
        // A null map for the current mode gives zero items instead of failing.
        if (this.showFull) {
            Map map = this.fullTable;
            if (map == null) {
                return 0;
            }
            count = map.size();
        } else {
            Map map2 = this.primeTable;
            if (map2 == null) {
                return 0;
            }
            count = map2.size();
        }
        return count;
    }

    @Override
    public final long getItemId(int position) {
        return (long) position;
    }

    @Override
    public final int getItemViewType(int position) {
        // Every position gets its own view type, so a holder is reused only for that same
        // position.
        return position;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String str;
        TableItemViewHolder tableItemViewHolder = (TableItemViewHolder) holder;
        boolean showFull = this.showFull;
        Boolean bool = null;
        CardView cardView = tableItemViewHolder.cardView;
        TextView textView = tableItemViewHolder.textView;
        if (showFull) {
            Map map = this.fullTable;
            ValuePair entry;
            // A missing map or a missing entry sets null text, which leaves the cell empty.
            if (map == null || (entry = (ValuePair) map.get(Integer.valueOf(position))) == null) {
                str = null;
            } else {
                str = (String) entry.first;
            }
            textView.setText(str);
            Map map2 = this.fullTable;
            ValuePair entry2;
            if (!(map2 == null || (entry2 = (ValuePair) map2.get(Integer.valueOf(position))) == null)) {
                bool = (Boolean) entry2.second;
            }
            // Highlighting needs the flag to be exactly TRUE, while false, null or a missing entry
            // gets the default color; for example, an entry 1 mapped to ("4", false) shows "4" on
            // the default color.
            if (Intrinsics.areEqual(bool, Boolean.TRUE)) {
                cardView.setCardBackgroundColor(Color.parseColor("#9769bc4d"));
                return;
            } else {
                cardView.setCardBackgroundColor(Color.parseColor("#CCFFFFFF"));
                return;
            }
        } else {
            Map map3 = this.primeTable;
            if (map3 == null) {
                str = null;
            } else {
                ValuePair s = (ValuePair) map3.get(Integer.valueOf(position));
                if (s == null) {
                    str = null;
                } else {
                    str = (String) s.first;
                }
            }
            textView.setText(str);
            // In primes mode every cell uses the highlight color, whatever the entry's second
            // value holds.
            cardView.setCardBackgroundColor(Color.parseColor("#9769bc4d"));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.table_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "view");
        return new TableItemViewHolder(inflate);
    }

    /**
     * Both maps must be non-null; the checks throw before any field changes.
     */
    public final void setData(Map full, Map primes, boolean showFull) {
        Intrinsics.checkNotNullParameter(full, "full");
        Intrinsics.checkNotNullParameter(primes, "primes");
        this.fullTable = full;
        this.primeTable = primes;
        this.showFull = showFull;
        // Requests a full rebind, because both maps and the mode may have changed.
        notifyDataSetChanged();
    }
}
