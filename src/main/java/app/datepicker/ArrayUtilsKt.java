/*
 * Helpers for array-backed collection code: one renders a slice of an array as a bracketed,
 * comma-separated list, and the other sets a slice of slots to null.
 */
package app.datepicker;

public final class ArrayUtilsKt {
    public static final int $stable = 0;

    public static final String arrayToString(Object[] array, int offset, int length, r80.g_2 thisCollection) {
        // Capacity guess of three characters per element plus two for the brackets; longer
        // elements just grow the builder.
        StringBuilder builder = new StringBuilder((length * 3) + 2);
        builder.append("[");
        // The slice is the half-open range from offset to offset + length; offset 2 with length 3
        // prints elements 2, 3 and 4, and length 0 gives "[]".
        int end = length + offset;
        int index = offset;
        while (index < end) {
            if (index > offset) {
                builder.append(", ");
            }
            Object element = array[index];
            // Avoid recursing into the collection that owns this array
            if (element == thisCollection) {
                builder.append("(this Collection)");
            } else {
                builder.append(element);
            }
            index++;
        }
        builder.append("]");
        String string = builder.toString();
        return string;
    }

    public static final void clearRange(Object[] array, int fromIndex, int toIndex) {
        // Half-open: the slot at toIndex is kept, and a toIndex equal to or below fromIndex
        // changes nothing.
        for (int index = fromIndex; index < toIndex; index++) {
            array[index] = null;
        }
    }
}
