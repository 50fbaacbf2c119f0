/*
 * Declares one BaseListener callback, onError, which receives a ProgressTag argument.
 */
package app.events;

import hls.tag.BaseListener;
import hls.tag.ProgressTag;

public interface ErrorListener extends BaseListener {
    void onError(ProgressTag progressTag);
}
