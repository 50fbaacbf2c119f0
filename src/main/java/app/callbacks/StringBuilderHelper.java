/*
 * Appends an object and then a character, and returns the text of the whole builder, including
 * anything it already held.
 */
package app.callbacks;

public final class StringBuilderHelper {
    public static String appendChar(StringBuilder sb2, Object cc, char ch) {
        sb2.append(cc);
        sb2.append(ch);
        return sb2.toString();
    }
}
