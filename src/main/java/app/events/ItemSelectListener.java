/*
 * Declares one BaseListener callback, onItemSelect, which receives a MediaSequenceTag argument.
 */
package app.events;

import hls.tag.BaseListener;
import hls.tag.MediaSequenceTag;

public interface ItemSelectListener extends BaseListener {
    void onItemSelect(MediaSequenceTag mediaSequenceTag);
}
