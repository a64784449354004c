// Stand-in for a fixed-size object array.
package util;

public final class SizedArray {
    public final Object[] items;

    public SizedArray(int size) {
        items = new Object[size];
    }
}
