/*
 * Declares one BaseListener callback, onInit, which takes no arguments.
 */
package app.events;

import hls.tag.BaseListener;

public interface InitListener extends BaseListener {
    void onInit();
}
