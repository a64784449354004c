package screens

import androidx.lifecycle.LifecycleOwner

/**
 * A screen whose button starts work in its lifecycle scope (ClickHandler kind 2).
 */
interface ScreenFragment : LifecycleOwner {
    /**
     * Runs inside the launch; cancelling the scope stops it at its next suspension.
     */
    suspend fun onScreenAction()
}
