package base

import android.app.Application
import b2.ItemSelection
import core.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A view model whose list can be put in selection mode: a long press enters it, taps toggle
 * items, back leaves it and forgets the picks.
 */
open class SelectionStore(application: Application) : BaseViewModel(application) {
    val selectionMode = MutableStateFlow(ItemSelection.UNSELECTED)

    /** The picked wallpaper ids, each mapped to true; the list adapter reads it. */
    val selectedItems = HashMap<Long, Boolean>()

    fun toggleSelection(id: Long) {
        // remove returns null when the id was not picked, and the id is then added. A picked id is
        // removed, so a second toggle undoes the first.
        if (selectedItems.remove(id) == null) selectedItems[id] = true
    }

    fun updateSelectionMode(mode: ItemSelection) {
        // The picks are cleared before the mode changes, so collectors that see UNSELECTED find an
        // empty selection.
        if (mode == ItemSelection.UNSELECTED) selectedItems.clear()
        selectionMode.value = mode
    }
}
