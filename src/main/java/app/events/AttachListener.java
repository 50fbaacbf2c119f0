/*
 * Declares one BaseListener callback, onAttach, which receives a SkipCountTag argument.
 */
package app.events;

import hls.tag.BaseListener;
import hls.tag.SkipCountTag;

public interface AttachListener extends BaseListener {
    void onAttach(SkipCountTag skipCountTag);
}
