/*
 * Supplies the two fold operations CombinedContext needs, chosen by m: n (0) joins elements into
 * text, and o (1) adds one element to a context. Adding first removes any element with the same
 * key. It then rebuilds the chain so a ContinuationInterceptor sits outermost, where get checks
 * first.
 */
package W4

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Lambda

class c_2(@JvmField val m: Int) : Lambda<Any>(2), Function2<Any?, Any?, Any> {
    override fun invoke(first: Any?, second: Any?): Any {
        when (m) {
            0 -> {
                val acc = first as String
                val element = second as Element

                // The first element has no separator, so folding "" with a and then b gives "a",
                // then "a, b".
                return if (acc.isEmpty()) element.toString() else "$acc, $element"
            }

            else -> {
                val acc = first as CoroutineContext
                val element = second as Element

                // Removing the same key first keeps each key present only once.
                val minusKey = acc.minusKey(element.key)

                // The element was alone or replaced the only element, so it is returned without a
                // wrapper.
                if (minusKey === EmptyCoroutineContext) return element

                // The interceptor is always kept as the outermost element
                minusKey[ContinuationInterceptor].let { interceptor ->
                    if (interceptor == null) {
                        return CombinedContext(element, minusKey)
                    }

                    minusKey.minusKey(ContinuationInterceptor).let { left ->
                        if (left === EmptyCoroutineContext) return CombinedContext(interceptor, element)

                        return CombinedContext(
                            interceptor, CombinedContext(element, left))
                    }
                }
            }
        }
    }

    companion object {
        @JvmField
        val n = c_2(0)

        @JvmField
        val o = c_2(1)
    }
}
