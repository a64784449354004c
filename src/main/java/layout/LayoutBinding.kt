package layout

import android.view.View

/**
 * Binding of a layout whose only bound view is its root; kind names the layout.
 */
class LayoutBinding(@JvmField val root: View, kind: Int)
