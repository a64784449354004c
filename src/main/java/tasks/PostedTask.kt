package tasks

import androidx.recyclerview.widget.RecyclerView

/**
 * Posted to a list: scrolls it smoothly to position. kind names the poster.
 */
class PostedTask(private val position: Int, kind: Int, private val target: Any) : Runnable {
    /**
     * target is cast only when run; anything but a RecyclerView throws then.
     */
    override fun run() {
        (target as RecyclerView).smoothScrollToPosition(position)
    }
}
