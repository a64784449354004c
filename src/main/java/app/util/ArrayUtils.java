/*
 * Provides shared empty arrays and binary search over the first size elements of a sorted int or
 * long array. Each search returns a matching index, or the bitwise complement of the insertion
 * point.
 */
package app.util;

import kotlin.jvm.internal.Intrinsics;

public abstract class ArrayUtils
{
    public static final int[] EMPTY_INTS = new int[0];
    public static final long[] EMPTY_LONGS = new long[0];
    public static final Object[] EMPTY_OBJECTS = new Object[0];

    public static final int binarySearchInt(int size, int key, int[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        int high = size - 1;
        int low = 0;
        while (low <= high) {
            // Averaging with an unsigned shift keeps the midpoint correct even when low + high
            // overflows int.
            int mid = (low + high) >>> 1;
            int value = array[mid];
            if ((value < key)) {
                low = mid + 1;
            } else if ((value <= key)) {
                return mid;
            } else {
                high = mid - 1;
            }
        }
        // For [2, 5, 9] with key 6, low ends at 2 and the result is -3; ~(-3) recovers 2. With
        // size 0 the result is -1.
        return ~low;
    }

    public static final int binarySearchLong(long[] array, int size, long key) {
        Intrinsics.checkNotNullParameter(array, "array");
        int high = size - 1;
        int low = 0;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            long value = array[mid];
            if ((value < key)) {
                low = mid + 1;
            } else if ((value <= key)) {
                return mid;
            } else {
                high = mid - 1;
            }
        }
        return ~low;
    }
}
