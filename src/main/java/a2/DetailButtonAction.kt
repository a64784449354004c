/*
 * Runs one of two detail-screen button actions chosen by the action code: code 0 leaves selection
 * mode; any other code refreshes the list and then calls the back handler.
 */
package a2

import b2.ItemSelection

class DetailButtonAction(
    private val fragment: WallpaperDetailFragment,
    private val action: Int
) : () -> Unit {
    override fun invoke() {
        when (action) {
            0 -> {
                fragment.selectionStore.updateSelectionMode(ItemSelection.UNSELECTED)
            }
            else -> {
                fragment.refreshList()
                fragment.backHandler.a()
            }
        }
    }
}
