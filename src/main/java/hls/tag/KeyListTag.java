/*
 * Tag carrying a list of TrackFormat keys and a separate count.
 */
package hls.tag;

import java.util.ArrayList;
import java.util.List;

import app.track.TrackFormat;
import player.api.Player;

public final class KeyListTag extends Tag {
    public final List<TrackFormat> keys;
    /**
     * count is stored as given and is not derived from the list size, so the two can differ.
     */
    public final int count;

    public KeyListTag(Player context, ArrayList keys, int count) {
        super(context);
        // The raw ArrayList is stored by reference, not copied, so later edits to it show through
        // here.
        this.keys = keys;
        this.count = count;
    }
}
