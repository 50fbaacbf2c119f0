/*
 * Declares one BaseListener callback, onView, which takes no arguments.
 */
package app.events;

import hls.tag.BaseListener;

public interface ViewListener extends BaseListener {
    void onView();
}
