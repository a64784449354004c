/*
 * Subclasses supply whether selection is on, the SelectionStore and a clearSelection hook, and
 * they push lists in with submit, which replaces the fragment's copy and redraws the whole grid.
 * The adapter binds each card from that copy: it loads the image with Glide and draws the check
 * from the store's selectedItems. A tap goes to onItemClick, which toggles the id in the store and
 * redraws that one card. The view and its binding exist only between onCreateView and
 * onDestroyView.
 */
package autochange

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.SelectionStore
import com.bumptech.glide.Glide
import com.google.android.material.textview.MaterialTextView
import com.ixvalia.app.common.data.Wallpaper
import com.ixvalia.app.wallpaper.R

/**
 * A titled grid of wallpaper cards; while selection is enabled each card shows whether it is in
 * the selection store's selection, and a tap toggles it.
 */
abstract class BaseWallpaperGridFragment : Fragment() {
    class GridBinding(val root: View, val title: MaterialTextView, val recyclerView: RecyclerView)

    /**
     * Null outside the view's lifetime; binding() then throws NullPointerException, so submit must
     * come after onCreateView and before onDestroyView.
     */
    private var gridBinding: GridBinding? = null
    /**
     * Kept across view recreation: a new adapter reads this same list, so the grid shows the last
     * submitted wallpapers again.
     */
    private val wallpapers = ArrayList<Wallpaper>()

    fun binding(): GridBinding = gridBinding!!

    abstract fun isSelectionEnabled(): Boolean

    abstract fun selectionStore(): SelectionStore

    /** Called when the grid's view goes. */
    abstract fun clearSelection()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_wallpaper_grid, container, false)
        gridBinding = GridBinding(root, root.findViewById<MaterialTextView>(R.id.grid_title)!!, root.findViewById<RecyclerView>(R.id.grid)!!)
        binding().recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
        binding().recyclerView.adapter = GridAdapter()
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clearSelection runs before the binding is dropped, while binding() still works.
        clearSelection()
        gridBinding = null
    }

    @SuppressLint("NotifyDataSetChanged")
    fun submit(list: List<Wallpaper>) {
        wallpapers.clear()
        wallpapers.addAll(list)
        binding().recyclerView.adapter?.notifyDataSetChanged()
    }

    open fun onItemClick(view: View?, position: Int, wallpaper: Wallpaper) {
        if (!isSelectionEnabled()) return
        selectionStore().toggleSelection(wallpaper.id)
        // Only the tapped card rebinds, which redraws its check from the store.
        binding().recyclerView.adapter?.notifyItemChanged(position)
    }

    /** Called once a card's image load has been started. */
    open fun onItemImageBound(view: AppCompatImageView?, position: Int, wallpaper: Wallpaper) {
    }

    private inner class GridAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = wallpapers.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(layoutInflater.inflate(R.layout.item_wallpaper, parent, false)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val wallpaper = wallpapers[position]
            val card = holder.itemView
            val image = card.findViewById<AppCompatImageView>(R.id.wallpaper_image)!!
            card.findViewById<View>(R.id.loading_animation)!!.isVisible = false
            Glide.with(this@BaseWallpaperGridFragment).load(wallpaper.image).into(image)
            onItemImageBound(image, position, wallpaper)
            val check = card.findViewById<AppCompatImageView>(R.id.check_icon)!!
            check.isVisible = isSelectionEnabled()
            // An id missing from the map, or mapped to anything but true, shows as unselected.
            check.setImageResource(if (selectionStore().selectedItems[wallpaper.id] == true) R.drawable.ic_selected else R.drawable.ic_unselected)
            // bindingAdapterPosition is read when the tap happens, so the redraw targets the
            // card's current position; it is -1 (NO_POSITION) if the card has been removed.
            card.setOnClickListener { onItemClick(image, holder.bindingAdapterPosition, wallpaper) }
        }
    }
}
