/*
 * Small helpers: one throws an IllegalArgumentException with a built message, and the other writes
 * a layout's display cutout mode field.
 */
package app.ui4;

import android.view.WindowManager;

public final class WindowHelper {
    public static void throwIllegalArgumentWithSuffix(int suffix, String prefix, Object first, Object second, Object third) {
        // The int suffix is cast to char and appended last. For example, suffix 93 with prefix "["
        // and parts 1, ",", 5 gives "[1,5]".
        String message = new StringBuilder(prefix).append(first).append(second).append(third).append((char) suffix).toString();
        throw new IllegalArgumentException(message);
    }

    public static void setLayoutInDisplayCutoutMode(WindowManager.LayoutParams layoutParams, int mode) {
        layoutParams.layoutInDisplayCutoutMode = mode;
    }
}
