/*
 * Checks ArrayUtils' binary searches on sorted int and long arrays, where only the first size
 * elements count. A miss returns -(insertion point) - 1.
 */
package app.util

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class ArrayUtilsTest {
    @Test
    fun binarySearchFindsTheKeyWithinSizeOrGivesTheInvertedInsertionPoint() {
        val ints = intArrayOf(1, 3, 7, 9)
        assertEquals(1, ArrayUtils.binarySearchInt(4, 3, ints))
        // 5 would go at index 2, so the result is -2 - 1 = -3.
        assertEquals(-3, ArrayUtils.binarySearchInt(4, 5, ints))
        // Only 3 elements are searched, so 9 lies past them: -3 - 1 = -4.
        assertEquals(-4, ArrayUtils.binarySearchInt(3, 9, ints))
        // An empty range gives insertion point 0, so -1.
        assertEquals(-1, ArrayUtils.binarySearchInt(0, 1, ints))

        val longs = longArrayOf(1, 3, 7, 9)
        // The long variant takes the array first; 10 lies past 4 elements, giving -5.
        assertEquals(3, ArrayUtils.binarySearchLong(longs, 4, 9L))
        assertEquals(-1, ArrayUtils.binarySearchLong(longs, 4, 0L))
        assertEquals(-5, ArrayUtils.binarySearchLong(longs, 4, 10L))

        // A null array throws even when size is 0.
        assertThrows(NullPointerException::class.java) { ArrayUtils.binarySearchInt(0, 1, null) }
    }
}
