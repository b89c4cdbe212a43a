// Stand-in name for androidx.recyclerview.widget.RecyclerView.Adapter: the optimiser typed the parent
// of onCreateViewHolder as the RecyclerView itself, which it always is.
package recycler;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerAdapter extends RecyclerView.Adapter<MultiplesFragment> {
    public abstract MultiplesFragment onCreateViewHolder(RecyclerView parent, int viewType);

    @Override
    public final MultiplesFragment onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateViewHolder((RecyclerView) parent, viewType);
    }
}
