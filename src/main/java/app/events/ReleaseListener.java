/*
 * Declares one BaseListener callback, onRelease, which receives an AutoplayTag argument.
 */
package app.events;

import hls.tag.AutoplayTag;
import hls.tag.BaseListener;

public interface ReleaseListener extends BaseListener {
    void onRelease(AutoplayTag autoplayTag);
}
