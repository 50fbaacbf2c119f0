/*
 * Declares one BaseListener callback, onAdStart, which takes no arguments.
 */
package app.events;

import hls.tag.BaseListener;

public interface AdStartListener extends BaseListener {
    void onAdStart();
}
