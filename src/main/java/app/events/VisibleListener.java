/*
 * Declares one BaseListener callback, onVisible, which takes no arguments.
 */
package app.events;

import hls.tag.BaseListener;

public interface VisibleListener extends BaseListener {
    void onVisible();
}
