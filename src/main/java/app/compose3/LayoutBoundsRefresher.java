/*
 * Walks the static list of AndroidComposeView instances and calls AndroidComposeView.O on their
 * roots to refresh the layout-bounds display. The walk holds the list's own lock, so the list
 * cannot change while it is read.
 */
package app.compose3;

import android.os.Build;

import androidx.compose.ui.platform.AndroidComposeView;

import y.r0_2;

public final class LayoutBoundsRefresher implements Runnable {
    @Override
    public final void run() {
        r0_2 views = AndroidComposeView.e1;
        synchronized (views) {
            int sdkInt = Build.VERSION.SDK_INT;
            Object[] content = views.a;
            // Only the first size slots of the backing array hold views, so both loops stop at
            // size rather than at content.length.
            int size = views.b;
            // Below API 30 each view's flag is read, reset and compared: a view going from false
            // to true, or the reverse, gets O on its root, and an unchanged one is skipped. On API
            // 30 and up every root gets O.
            if (sdkInt < 30) {
                // Re-read the layout-bounds flag and invalidate only views whose flag changed.
                for (int index = 0; index < size; index++) {
                    AndroidComposeView view = (AndroidComposeView) content[index];
                    boolean showLayoutBounds = view.getShowLayoutBounds();
                    Class<?> reflectedClass = AndroidComposeView.b1;
                    view.setShowLayoutBounds(AndroidComposeView.a_2.a());
                    if (showLayoutBounds != view.getShowLayoutBounds()) {
                        AndroidComposeView.O(view.getRoot());
                    }
                }
            } else {
                for (int index = 0; index < size; index++) {
                    AndroidComposeView.O(((AndroidComposeView) content[index]).getRoot());
                }
            }
        }
    }
}
