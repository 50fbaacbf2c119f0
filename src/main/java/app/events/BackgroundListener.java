/*
 * Declares one BaseListener callback, onBackground, which takes no arguments.
 */
package app.events;

import hls.tag.BaseListener;

public interface BackgroundListener extends BaseListener {
    void onBackground();
}
