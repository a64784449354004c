/*
 * Binds paged wallpapers to plain image views of fixed height and loads each thumbnail with Glide.
 * The Diff callback lets PagingDataAdapter update only the rows that changed.
 */
package app.category.ui

import a2.BaseFragment
import android.view.ViewGroup
import android.widget.ImageView
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ixvalia.app.common.data.Wallpaper

/** The paged wallpapers of a list: one thumbnail per row item; a tap opens its preview. */
class WallpaperPagingAdapter : PagingDataAdapter<Wallpaper, WallpaperPagingAdapter.Holder>(Diff) {

    class Holder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val imageView = ImageView(parent.context)
        /**
         * The height is 160 density-independent pixels converted to pixels; for example, a density
         * of 2.0 gives 320.
         */
        imageView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (parent.resources.displayMetrics.density * 160).toInt())
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        return Holder(imageView)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // A null item is a placeholder that has not loaded yet, so the view is left as it is.
        val wallpaper = getItem(position) ?: return
        Glide.with(holder.imageView).load(wallpaper.image).into(holder.imageView)
        // The listener is set on every bind, so a recycled view opens the wallpaper now bound to
        // it.
        holder.imageView.setOnClickListener { it.context.startActivity(BaseFragment.previewIntent(it.context, wallpaper)) }
    }

    private object Diff : DiffUtil.ItemCallback<Wallpaper>() {
        /**
         * Rows are matched by id; a matched row redraws only when equals reports a difference.
         */
        override fun areItemsTheSame(oldItem: Wallpaper, newItem: Wallpaper) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: Wallpaper, newItem: Wallpaper) = oldItem == newItem
    }
}
