package B5

import android.view.View

/**
 * ViewClickBinder under its short name.
 */
object l_2 {
    @JvmStatic
    fun x(view: View, action: () -> Any?) = ViewClickBinder.bind(view, action)
}
