/*
 * Concatenates initialString, first, betweenString and second; for example, interleave(3, 7, "a",
 * "-") returns "a3-7".
 */
package text;

public final class StringInterleaver {
    public static String interleave(int first, int second, String initialString, String betweenString) {
        StringBuilder sb = new StringBuilder(initialString);
        sb.append(first);
        sb.append(betweenString);

        return sb.append(second)
                .toString();
    }
}
