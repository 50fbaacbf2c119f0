/*
 * Declares one BaseListener callback, onFailure, with a StringIntTag, which RelatedPlaylist
 * implements.
 */
package app.events;

import hls.tag.BaseListener;
import hls.tag.StringIntTag;

public interface FailureListener extends BaseListener {
    void onFailure(StringIntTag stringIntTag);
}
