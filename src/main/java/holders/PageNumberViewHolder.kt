package holders

import adapters.ItemAdapter
import items.PageClickListener
import layout.LayoutBinding
import recycler.ViewHolder

/**
 * One row of page cells; each cell is a square a fifth of the screen wide.
 */
class PageNumberViewHolder(
    override val listener: PageClickListener,
    @JvmField val binding: LayoutBinding
) : ViewHolder(binding.root), ItemAdapter {
    @JvmField
    val cellWidth: Int = binding.root.resources.displayMetrics.widthPixels / PAGES_PER_ROW

    companion object {
        const val PAGES_PER_ROW = 5
    }
}
