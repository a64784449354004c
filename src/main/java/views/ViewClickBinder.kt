package views

import android.view.View

/**
 * Runs action on each click of view.
 */
object ViewClickBinder {
    @JvmStatic
    fun bind(view: View, action: () -> Any?) {
        // action's result is dropped; a later bind replaces this listener.
        view.setOnClickListener { action() }
    }
}
