/*
 * Holds coroutine context elements as a linked chain: each node keeps one element plus the context
 * to its left, and the chain ends in a single Element. Lookups walk from the newest element
 * leftward. Fold visits the leftmost element first. Adding a context folds it into this chain with
 * c_2.o, and toString folds with c_2.n.
 */
package W4

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.CoroutineContext.Key
import kotlin.coroutines.EmptyCoroutineContext

class CombinedContext(
    val element: Element,
    val left: CoroutineContext
) : CoroutineContext, Serializable {
    // Number of elements in this context
    fun size(): Int {
        // Starts at 2 for this element plus the single Element ending the chain;
        // CombinedContext(a, CombinedContext(b, c)) gives 3.
        var size = 2
        var cur = left

        while (true) {
            if (cur !is CombinedContext)  return size

            size++

            cur = cur.left
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CombinedContext) return false
        // Matching sizes first means checking that each of this context's elements appears in
        // other is enough.
        if (other.size() != size()) return false

        var cur = this

        while (true) {
            if (other[cur.element.key] != cur.element) return false

            cur.left.let {
                when (it) {
                    is CombinedContext -> cur = it
                    else -> {
                        // The chain's last link is a plain Element, and its lookup settles the
                        // comparison.
                        return other[(it as Element).key] == it
                    }
                }
            }
        }
    }

    /**
     * Recursively sums element hashes, so the result does not depend on element order, as equals
     * does not.
     */
    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    /**
     * Left is folded before this element, so operation sees elements from oldest to newest.
     */
    override fun <R> fold(initial: R, operation: (R, Element) -> R): R =
            operation(left.fold(initial, operation), element)

    override operator fun <E : Element> get(key: Key<E>): E? {
        var cur = this

        while (true) {
            cur.element[key]?.let { return it }

            cur.left.let {
                if (it !is CombinedContext) return it[key]

                cur = it
            }
        }
    }

    override fun minusKey(key: Key<*>): CoroutineContext {
        // This element holds the key, so dropping it leaves exactly left.
        element[key]?.let { return left }

        left.minusKey(key).let {
            return when {
                // Nothing was removed, so this instance is returned and callers can compare it
                // with ===.
                it === left -> this
                // Left became empty, so the bare element stands alone without a wrapper.
                it === EmptyCoroutineContext -> element
                else -> CombinedContext(element, it)
            }
        }
    }

    /**
     * Each element of context is folded in, so it replaces any element here with the same key.
     */
    override fun plus(context: CoroutineContext): CoroutineContext =
            if (context === EmptyCoroutineContext) this else context.fold(this, c_2.o) as CoroutineContext

    /**
     * For elements a then b this gives "[a, b]".
     */
    override fun toString() = "[" + fold("", c_2.n) as String + ']'
}
