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
        val context = d_2(CoroutineName("a"), job) + Dispatchers.Unconfined + CoroutineName("b")

        context as d_2
        assertSame(Dispatchers.Unconfined, context.element)
        assertEquals(CoroutineName("b"), context[CoroutineName])
        assertSame(job, context[Job])
        assertEquals(3, context.a())
        assertSame(context, context + EmptyCoroutineContext)
    }

    @Test
    fun minusKeyDropsOneElementAndKeepsIdentityWhenAbsent() {
        val context = d_2(CoroutineName("a"), job)

        assertSame(job, context.minusKey(CoroutineName))
        assertSame(context, context.minusKey(ContinuationInterceptor))
        assertNull(context[ContinuationInterceptor])
    }

    @Test
    fun equalityIgnoresOrderAndToStringListsInnermostFirst() {
        val name = CoroutineName("a")

        assertEquals(d_2(name, job), d_2(job, name))
        assertEquals(d_2(name, job).hashCode(), d_2(job, name).hashCode())
        assertNotEquals(d_2(name, job), d_2(CoroutineName("b"), job))
        assertEquals("[$job, $name]", d_2(name, job).toString())
    }
}
