/*
 * Checks that a MutableExtras built from another copies its entries, so a later put on the copy
 * leaves the source's value alone, and that a new one starts empty.
 */
package app.viewmodel.init

import androidx.lifecycle.viewmodel.CreationExtras
import org.junit.Assert.assertEquals
import org.junit.Test

class MutableExtrasTest {
    @Test
    fun copiesTheEntriesSoLaterPutsLeaveTheSourceAlone() {
        val key = object : CreationExtras.Key<Any> {}
        val source = MutableExtras().apply { put(key, 1) }
        // The copy overwrites the shared key with 2 after copying the source's 1.
        val copy = MutableExtras(source).apply { put(key, 2) }

        assertEquals(1, source.extras[key])
        assertEquals(2, copy.extras[key])
        assertEquals(0, MutableExtras().extras.size)
    }
}
