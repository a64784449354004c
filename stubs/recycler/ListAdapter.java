// Stand-in for AndroidX's ListAdapter: its differ is a field and view holders are made for the
// RecyclerView itself.
package recycler;

import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class ListAdapter extends RecyclerView.Adapter<ViewHolder> {
    public final AsyncListDiffer mDiffer;

    protected ListAdapter(DiffUtil.ItemCallback diffCallback) {
        mDiffer = new AsyncListDiffer(this, diffCallback);
    }

    public abstract ViewHolder onCreateViewHolder(RecyclerView recyclerView);

    /**
     * Drops viewType, which AndroidX hands to the adapter's override.
     */
    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateViewHolder((RecyclerView) parent);
    }

    @Override
    public int getItemCount() {
        return mDiffer.mReadOnlyList.size();
    }

    public void submitList(List list) {
        mDiffer.submitList(list);
    }
}
