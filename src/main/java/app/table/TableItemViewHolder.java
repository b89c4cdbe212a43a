/*
 * Holds one table cell's card and text views. Both are looked up once when the holder is created,
 * so binding does not search the view tree again.
 */
package app.table;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.sergiocruz.MatematicaPro.R;

import kotlin.jvm.internal.Intrinsics;

public final class TableItemViewHolder extends RecyclerView.ViewHolder {
    public final CardView cardView;
    public final TextView textView;

    public TableItemViewHolder(View view) {
        super(view);
        // The null checks fail fast with an exception if the inflated layout lacks either the
        // cardViewItem or the textViewItem view.
        CardView cardView2 = (CardView) view.findViewById(R.id.cardViewItem);
        Intrinsics.checkNotNullExpressionValue(cardView2, "itemView.cardViewItem");
        this.cardView = cardView2;
        TextView textView2 = (TextView) view.findViewById(R.id.textViewItem);
        Intrinsics.checkNotNullExpressionValue(textView2, "itemView.textViewItem");
        this.textView = textView2;
    }
}
