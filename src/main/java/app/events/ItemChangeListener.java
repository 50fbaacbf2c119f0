/*
 * Declares one BaseListener callback, onItemChange, which receives a ForcedTag argument.
 */
package app.events;

import hls.tag.BaseListener;
import hls.tag.ForcedTag;

public interface ItemChangeListener extends BaseListener {
    void onItemChange(ForcedTag forcedTag);
}
