/*
 * Tests Option and Options. Option equality, hash and toString depend only on the key. Options
 * feeds each set option through that option's updater when building a disk cache key digest.
 */
package app.imaging.cache

import java.security.MessageDigest
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OptionsTest {
    @Test
    fun optionEqualityIsByKeyAlone() {
        // Option has a different default from the memo below, yet the two are equal because they
        // share the key.
        val option = Option("size", 1, Option.defaultTransformer)
        assertEquals(option, Option.memo("size", 2))
        assertEquals(option.hashCode(), Option.memo("size", 2).hashCode())
        assertNotEquals(option, Option.memo("mode", 1))
        assertEquals("Option{key='size'}", option.toString())
        // An empty key is rejected.
        assertThrows(IllegalArgumentException::class.java) { Option.memo("", 1) }
    }

    @Test
    fun digestTakesEachKeyAndValueThroughItsUpdaterAndValuesFallBack() {
        // This updater writes the key bytes and then the value's text, so size = 7 adds "size" and
        // then "7".
        val size = Option("size", 0, k_2 { key, value, digest -> digest.update(key); digest.update("$value".toByteArray()) })
        val mode = Option.memo("mode", "fit")
        val options = Options()
        options.values.put(size, 7)
        // The expected digest holds only size's bytes, so mode, made by memo and set to null, adds
        // nothing.
        options.values.put(mode, null)

        val digest = MessageDigest.getInstance("SHA-256")
        options.updateDiskCacheKey(digest)
        val expected = MessageDigest.getInstance("SHA-256")
        expected.update("size".toByteArray())
        expected.update("7".toByteArray())
        assertArrayEquals(expected.digest(), digest.digest())
        // keyBytes is built once: after a second digest the same array instance comes back.
        val keyBytes = size.keyBytes
        options.updateDiskCacheKey(MessageDigest.getInstance("SHA-256"))
        assertSame(keyBytes, size.keyBytes)

        // A stored null is returned as null, while a missing value falls back to the default 0.
        assertNull(options.getValue(mode))
        assertEquals(0, Options().getValue(size))
        // Equality compares the stored values.
        assertEquals(options, Options().apply { values.put(size, 7); values.put(mode, null) })
    }
}
