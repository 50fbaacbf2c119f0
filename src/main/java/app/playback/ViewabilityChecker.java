/*
 * Checks every 500 ms whether the tracker's view is viewable and notifies the tracker only when
 * the result changes. Each run reschedules itself on the tracker's handler, so the loop lasts
 * until that handler's callbacks are removed.
 */
package app.playback;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

public final class ViewabilityChecker implements Runnable {
    public final ViewabilityTracker tracker;

    @Override
    public final void run() {
        ViewabilityTracker tracker = this.tracker;
        View view = tracker.eventBus;
        Context context = view.getContext();
        boolean isShown = view.isShown();
        // Stays false unless the view is shown, its context is an Activity with a window manager,
        // and its visible part overlaps the screen.
        boolean viewable = false;
        if (isShown) {
            if (context instanceof Activity) {
                WindowManager windowManager = ((Activity) context).getWindowManager();
                if (windowManager != null) {
                    Display defaultDisplay = windowManager.getDefaultDisplay();
                    Point point = new Point();
                    defaultDisplay.getSize(point);
                    Rect rect = new Rect(0, 0, point.x, point.y);
                    Rect rect2 = new Rect();
                    view.getGlobalVisibleRect(rect2, new Point());
                    // intersect trims rect2 to the on-screen part, so the area below counts only
                    // pixels that are on screen.
                    if (rect2.intersect(rect)) {
                        // For a 1000 by 500 view the bar is 245000 pixels, so 1000 by 250 visible
                        // (250000) counts as viewable.
                        int height = rect2.bottom - rect2.top;
                        int width = rect2.right - rect2.left;
                        int width2 = view.getWidth();
                        int height2 = view.getHeight();
                        // Viewable when at least 49% of the view is on screen
                        if ((width * height) >= (height2 * width2 * 0.49f)) {
                            viewable = true;
                        }
                    }
                }
            }
        }
        Boolean lastViewable = tracker.lastViewable;
        // The first run always notifies, because lastViewable starts null.
        if (lastViewable == null || viewable != lastViewable.booleanValue()) {
            tracker.notifyViewable(viewable);
            tracker.lastViewable = viewable;
        }
        tracker.lastViewable = viewable;
        tracker.handler.postDelayed(this, 500L);
    }

    public ViewabilityChecker(ViewabilityTracker viewabilityTracker) {
        tracker = viewabilityTracker;
    }

}
