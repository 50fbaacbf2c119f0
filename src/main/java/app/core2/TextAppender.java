/*
 * Appends to the builder the value h_2.c gives for the float, then the given suffix.
 */
package app.core2;

import c4.h_2;

public final class TextAppender {
    public static void appendFloat(float f, StringBuilder sb, String str) {
        sb.append((Object) h_2.c(f));
        sb.append(str);
    }
}
