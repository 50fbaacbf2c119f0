/*
 * Tag carrying a list of MediaTrack parts and a separate count.
 */
package hls.tag;

import java.util.ArrayList;
import java.util.List;

import app.media3.MediaTrack;
import player.api.Player;

public final class PartListTag extends Tag {
    public final List<MediaTrack> parts;
    /**
     * count is stored as given and is not derived from the list size, so the two can differ.
     */
    public final int count;

    public PartListTag(Player context, ArrayList parts, int count) {
        super(context);
        // The raw ArrayList is stored by reference, not copied, so later edits to it show through
        // here.
        this.parts = parts;
        this.count = count;
    }
}
