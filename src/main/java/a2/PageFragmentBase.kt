package a2

import b2.ItemSelection
import c2.SelectionStore

/**
 * A page of the joined rows (favorites, downloads) whose view model keeps the selection; delete
 * removes the selected rows.
 */
abstract class PageFragmentBase : WallpaperDetailFragment() {

    abstract fun getViewModel(): SelectionStore

    /**
     * The selection lives in the view model, so it outlives the page's view.
     */
    override val selectionStore: SelectionStore
        get() = getViewModel()

    override fun refreshList() = loadPages()

    /** Back leaves selection mode. */
    override fun onBackPressed() = selectionStore.updateSelectionMode(ItemSelection.UNSELECTED)
}
