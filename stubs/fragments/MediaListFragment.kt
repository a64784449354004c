/* Stands in for a media picker's list fragment: an AndroidX Fragment that keeps its filter. */
package fragments

import androidx.fragment.app.Fragment
import filters.MediaFilter

class MediaListFragment : Fragment() {
    var mFilterData: MediaFilter? = null
}
