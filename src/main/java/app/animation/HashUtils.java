/*
 * Static helpers: combineHash returns (value + offset) * multiplier, so 3, 31, 17 gives 578;
 * concatWithList joins prefix, the list's text and suffix.
 */
package app.animation;

import java.util.List;

public final class HashUtils {
    public static int combineHash(int value, int offset, int multiplier) {
        return (Integer.hashCode(value) + offset) * multiplier;
    }

    public static String concatWithList(String prefix, String suffix, List list) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(list);
        sb.append(suffix);
        return sb.toString();
    }
}
