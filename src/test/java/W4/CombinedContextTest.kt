/*
 * Unit tests for the W4 package's CombinedContext, built directly from a CoroutineName and a Job,
 * covering plus, minusKey, key lookup, size, equality, hashCode and toString.
 */
package W4

import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext

class CombinedContextTest {
    private val job = Job()

    @Test
    fun plusReplacesSameKeyAndKeepsInterceptorOutermost() {
        // Adding a second CoroutineName replaces the first by key. The dispatcher ends up as the
        // outermost element, which is why context.element is it, and the size is three: name b,
        // the job and the dispatcher.
        val context = CombinedContext(CoroutineName("a"), job) + Dispatchers.Unconfined + CoroutineName("b")

        context as CombinedContext
        assertSame(Dispatchers.Unconfined, context.element)
        assertEquals(CoroutineName("b"), context[CoroutineName])
        assertSame(job, context[Job])
        assertEquals(3, context.size())
        assertSame(context, context + EmptyCoroutineContext)
    }

    @Test
    fun minusKeyDropsOneElementAndKeepsIdentityWhenAbsent() {
        val context = CombinedContext(CoroutineName("a"), job)

        // Removing the name from a two-element context gives back the job element itself rather
        // than a wrapper. Removing an absent key gives back the same context.
        assertSame(job, context.minusKey(CoroutineName))
        assertSame(context, context.minusKey(ContinuationInterceptor))
        assertNull(context[ContinuationInterceptor])
    }

    @Test
    fun equalityIgnoresOrderAndToStringListsInnermostFirst() {
        val name = CoroutineName("a")

        assertEquals(CombinedContext(name, job), CombinedContext(job, name))
        assertEquals(CombinedContext(name, job).hashCode(), CombinedContext(job, name).hashCode())
        assertNotEquals(CombinedContext(name, job), CombinedContext(CoroutineName("b"), job))
        // For CombinedContext(name, job), toString lists the job before the name.
        assertEquals("[$job, $name]", CombinedContext(name, job).toString())
    }
}
