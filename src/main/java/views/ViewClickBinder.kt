package views

import android.view.View

/**
 * B5.ViewClickBinder under another name.
 */
object ViewClickBinder {
    @JvmStatic
    fun bind(view: View, action: () -> Any?) = B5.ViewClickBinder.bind(view, action)
}
