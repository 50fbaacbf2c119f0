/*
 * Holds a public static array of two fixed attribute ids.
 */
package player.res;

public final class ThemeAttrs {
    public static final int[] attrIds = {2130968708, 2130968709};
}
