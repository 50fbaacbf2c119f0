/*
 * Declares one BaseListener callback, onRefresh, which takes no arguments.
 */
package app.events;

import hls.tag.BaseListener;

public interface RefreshListener extends BaseListener {
    void onRefresh();
}
