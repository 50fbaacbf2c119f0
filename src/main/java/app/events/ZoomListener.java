/*
 * Declares one BaseListener callback, onZoom, which takes no arguments.
 */
package app.events;

import hls.tag.BaseListener;

public interface ZoomListener extends BaseListener {
    void onZoom();
}
