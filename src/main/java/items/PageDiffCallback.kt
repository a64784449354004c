/*
 * Rows match by start page; they count as unchanged only when start and count are both equal.
 */
package items

import androidx.recyclerview.widget.DiffUtil

class PageDiffCallback : DiffUtil.ItemCallback<PageRange>() {
    override fun areItemsTheSame(oldItem: PageRange, newItem: PageRange): Boolean = oldItem.start == newItem.start

    override fun areContentsTheSame(oldItem: PageRange, newItem: PageRange): Boolean = oldItem == newItem
}
