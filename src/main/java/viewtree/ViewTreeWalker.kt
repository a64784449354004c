package viewtree

import android.view.View
import android.view.ViewGroup
import kotlin.sequences.SequenceScope

/** Yields each child of [viewGroup], each followed by that child's own descendants. */
suspend fun SequenceScope<View>.walkViewTree(viewGroup: ViewGroup) {
    val size = viewGroup.childCount
    for (index in 0 until size) {
        val childView = viewGroup.getChildAt(index)
        yield(childView)

        if (childView is ViewGroup) {
            // Recurses into a nested sequence so a child group's whole subtree is yielded before
            // its next sibling, giving depth-first pre-order.
            yieldAll(sequence { walkViewTree(childView) })
        }
    }
}
