/* Stands in for AndroidX SavedState's SavedStateRegistryOwner. */
package state

typealias StateOwner = androidx.savedstate.SavedStateRegistryOwner
