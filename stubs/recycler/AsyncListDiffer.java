// Stand-in for AndroidX's AsyncListDiffer, whose current list the code reads as a field.
package recycler;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

public final class AsyncListDiffer extends androidx.recyclerview.widget.AsyncListDiffer<Object> {
    public List<Object> mReadOnlyList = Collections.emptyList();

    public AsyncListDiffer(RecyclerView.Adapter adapter, DiffUtil.ItemCallback diffCallback) {
        super(adapter, diffCallback);
        addListListener((previous, current) -> mReadOnlyList = current);
    }
}
