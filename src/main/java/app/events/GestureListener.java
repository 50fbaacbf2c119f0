/*
 * Declares one BaseListener callback, onGesture, which receives an AllowCacheTag argument.
 */
package app.events;

import hls.tag.AllowCacheTag;
import hls.tag.BaseListener;

public interface GestureListener extends BaseListener {
    void onGesture(AllowCacheTag allowCacheTag);
}
