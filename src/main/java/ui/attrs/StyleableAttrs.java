/*
 * Holds fixed int attribute arrays for five view kinds, each listed in ascending numeric order.
 */
package ui.attrs;

/**
 * The type Styleable attrs.
 */
public final class StyleableAttrs {
    /**
     * Has eleven entries; its first value also appears in bottomNavAttrs.
     */
    public static final int[] toolbarAttrs =
            new int[]{
                    16842960, 2130969130, 2130969218, 2130969232, 2130969569, 2130970034, 2130970035,
                    2130970036, 2130970037, 2130970038, 2130970096
            };

    /**
     * chipAttrs and buttonAttrs each hold four entries.
     */
    public static final int[] chipAttrs =
            new int[]{
                    16842755, 16843245, 2130968658, 2130969892
            };

    public static final int[] buttonAttrs =
            new int[]{
                    16844014, 2130968578, 2130969811, 2130970576
            };

    public static final int[] tabAttrs = new int[]{2130970286};

    public static final int[] bottomNavAttrs =
            new int[]{
                    16842753, 16842960, 2130970108
            };
}
