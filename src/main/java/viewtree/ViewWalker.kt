package viewtree

import android.view.View
import android.view.ViewGroup
import kotlin.sequences.SequenceScope

/** Yields [view] itself and then all of its descendants. */
suspend fun SequenceScope<View>.walkView(view: View) {
    // The root is yielded before any descendant, so the first element is always view.
    yield(view)
    if (view is ViewGroup) {
        // Plain views have no children, so only groups recurse.
        yieldAll(sequence { walkViewTree(view) })
    }
}
