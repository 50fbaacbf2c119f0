/*
 * Declares one BaseListener callback, onAdLoaded, which takes no arguments.
 */
package app.events;

import hls.tag.BaseListener;

public interface AdLoadedListener extends BaseListener {
    void onAdLoaded();
}
