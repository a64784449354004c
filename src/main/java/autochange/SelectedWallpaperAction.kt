package autochange

import com.ixvalia.app.common.data.Wallpaper
import kotlinx.coroutines.flow.FlowCollector

/** Shows each list of favorites in the fragment's grid. */
@Suppress("UNCHECKED_CAST")
fun selectedWallpaperAction(fragment: BaseWallpaperGridFragment): FlowCollector<Any?> =
    FlowCollector { fragment.submit(it as List<Wallpaper>) }
