/*
 * Joins prefix, number and suffix, so 5 with x and y gives x5y.
 */
package app.text.util;

public final class TextFormatter {
    public static String concatWithNumber(long value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix).toString();
    }
}
