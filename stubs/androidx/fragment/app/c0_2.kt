/* Stand-in for fragment-ktx's activityViewModels producers under the short name the release build
 * gave them: kind 1 gives the host activity's ViewModelStore, kind 2 its default factory. */
package androidx.fragment.app

@Suppress("UNCHECKED_CAST")
class c0_2<T>(private val kind: Int, private val fragment: Fragment) : () -> T {
    override fun invoke(): T = when (kind) {
        1 -> fragment.requireActivity().viewModelStore
        else -> fragment.requireActivity().defaultViewModelProviderFactory
    } as T
}
