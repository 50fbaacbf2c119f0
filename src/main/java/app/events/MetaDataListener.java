/*
 * Declares one BaseListener callback, onMetaData, which receives a PartTargetTag argument.
 */
package app.events;

import hls.tag.BaseListener;
import hls.tag.PartTargetTag;

public interface MetaDataListener extends BaseListener {
    void onMetaData(PartTargetTag partTargetTag);
}
