// Stand-in name for androidx.recyclerview.widget.RecyclerView.ViewHolder (the optimiser's name is misleading).
package recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class MultiplesFragment extends RecyclerView.ViewHolder {
    public MultiplesFragment(View itemView) { super(itemView); }
}
