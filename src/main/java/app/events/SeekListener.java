/*
 * Declares one BaseListener callback, onSeek, which receives a VersionTag argument.
 */
package app.events;

import hls.tag.BaseListener;
import hls.tag.VersionTag;

public interface SeekListener extends BaseListener {
    void onSeek(VersionTag versionTag);
}
