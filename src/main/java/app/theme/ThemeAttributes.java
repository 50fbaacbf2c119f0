/*
 * Exposes one static array of two attribute resource ids, shared by every caller.
 */
package app.theme;

public final class ThemeAttributes {
   // Attribute resource ids.
   public static final int[] themeAttrIds = new int[] {2130968680, 2130969030};
}
