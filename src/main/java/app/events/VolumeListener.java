/*
 * Declares one BaseListener callback, onVolume, which receives a PartListTag argument.
 */
package app.events;

import hls.tag.BaseListener;
import hls.tag.PartListTag;

public interface VolumeListener extends BaseListener {
    void onVolume(PartListTag partListTag);
}
