/* Stands in for AndroidX SavedState's SavedStateRegistryController, made for an owner through the
 * library's create. */
package state

import androidx.savedstate.SavedStateRegistryController

class StateController(owner: StateOwner) {
    val delegate: SavedStateRegistryController = SavedStateRegistryController.create(owner)
}
