/*
 * Declares one BaseListener callback, onLoad, which takes no arguments.
 */
package app.events;

import hls.tag.BaseListener;

public interface LoadListener extends BaseListener {
    void onLoad();
}
