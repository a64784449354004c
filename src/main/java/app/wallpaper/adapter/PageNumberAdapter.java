/*
 * Renders each PageRange row as a horizontal strip of square page-number cards. Every bind clears
 * the row and inflates one card per page in the range. Each card is tagged with its zero-based
 * page index and labelled with the one-based number. The card whose index equals selectedPosition
 * is marked selected. Each card's click goes to a ClickHandler built from the row's view holder.
 * The holder receives the PageClickListener given to the constructor.
 */
package app.wallpaper.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import a2.WallpaperListFragment;

import handlers.ClickHandler;

import holders.PageNumberViewHolder;

import items.PageClickListener;
import items.PageDiffCallback;
import items.PageRange;

import layout.LayoutBinding;

import app.media.AboutDialogBinding;

import recycler.ListAdapter;
import recycler.ViewHolder;

import androidx.viewbinding.ViewBindings;

import com.ixvalia.app.wallpaper.R;

import java.util.Objects;

public final class PageNumberAdapter extends ListAdapter {
    /**
     * Zero-based page index to highlight. It is compared with each card's tag value, not with the
     * row's adapter position, and is read only while a row is bound.
     */
    public int selectedPosition;
    public final PageClickListener callback;

    public PageNumberAdapter(WallpaperListFragment wallpaperListFragment) {
        super(new PageDiffCallback());
        this.callback = wallpaperListFragment;
    }

    @Override // recycler.ListAdapter
    public final void onBindViewHolder(ViewHolder viewHolder, int i) {
        int count;
        // A null item or a count of zero or less leaves the row empty once the old cards are
        // removed.
        PageRange pageRange = (PageRange) mDiffer.mReadOnlyList.get(i);
        PageNumberViewHolder pageNumberViewHolder = (PageNumberViewHolder) viewHolder;
        int selected = this.selectedPosition;
        LayoutBinding binding = pageNumberViewHolder.binding;
        ((LinearLayoutCompat) binding.root).removeAllViews();
        if (pageRange != null && (count = pageRange.count) > 0) {
            // Worked case: start 10, count 5 makes cards tagged 10 through 14, labelled "11"
            // through "15".
            int page = pageRange.start;
            for (int index = 0; index < count; index++) {
                LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) binding.root;
                LayoutInflater layoutInflaterFrom = LayoutInflater.from(pageNumberViewHolder.itemView.getContext());
                View view = layoutInflaterFrom.inflate(R.layout.item_page_number, linearLayoutCompat, false);
                MaterialTextView materialTextView = ViewBindings.findChildViewById(view, R.id.page_number);
                if (materialTextView != null) {
                    AboutDialogBinding aboutDialogBinding = new AboutDialogBinding((MaterialCardView) view, materialTextView, 4);
                    MaterialCardView materialCardView = (MaterialCardView) aboutDialogBinding.state;
                    materialCardView.setOnClickListener(new ClickHandler(pageNumberViewHolder, 3));
                    MaterialCardView materialCardView2 = (MaterialCardView) aboutDialogBinding.state;
                    materialCardView2.setTag(Integer.valueOf(page));
                    MaterialTextView materialTextView2 = (MaterialTextView) aboutDialogBinding.target;
                    // The increment falls between setting the tag and setting the text. The tag
                    // therefore keeps the zero-based index while the label shows it plus one. This
                    // is why the selection test compares against page - 1.
                    page++;
                    materialTextView2.setText(String.valueOf(page));
                    if (selected == page - 1) {
                        ((MaterialCardView) aboutDialogBinding.state).setSelected(true);
                        ((MaterialTextView) aboutDialogBinding.target).setSelected(true);
                    }
                    LinearLayoutCompat linearLayoutCompat2 = (LinearLayoutCompat) binding.root;
                    MaterialCardView materialCardView3 = (MaterialCardView) aboutDialogBinding.state;
                    int cellWidth = pageNumberViewHolder.cellWidth;
                    // Each card is square, cellWidth wide and cellWidth high, as the holder
                    // supplies.
                    linearLayoutCompat2.addView(materialCardView3, new LinearLayout.LayoutParams(cellWidth, cellWidth));
                } else {
                    // Fails on the first card if the inflated item layout has no page_number
                    // child.
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.page_number)));
                }
            }
        }
    }

    @Override // recycler.ListAdapter
    public final ViewHolder onCreateViewHolder(RecyclerView recyclerView) {
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(recyclerView.getContext());
        PageClickListener pageClickListener = this.callback;
        // Inflates the row layout by raw resource id. Its root must be a LinearLayoutCompat or the
        // cast in the next line throws.
        View viewInflate = layoutInflaterFrom.inflate(2131558472, recyclerView, false);
        Objects.requireNonNull(viewInflate, "rootView");
        return new PageNumberViewHolder(pageClickListener, new LayoutBinding((LinearLayoutCompat) viewInflate, 19));
    }
}
