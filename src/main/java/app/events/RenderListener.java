/*
 * Declares one BaseListener callback, onRender, which takes no arguments.
 */
package app.events;

import hls.tag.BaseListener;

public interface RenderListener extends BaseListener {
    void onRender();
}
