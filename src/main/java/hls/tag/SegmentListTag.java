/*
 * Tag carrying a list of Caption segments and a separate count.
 */
package hls.tag;

import java.util.ArrayList;
import java.util.List;

import player.api.Player;
import caption.Caption;

public final class SegmentListTag extends Tag {
    public final List<Caption> segments;
    /**
     * count is stored as given and is not derived from the list size, so the two can differ.
     */
    public final int count;

    public SegmentListTag(Player context, ArrayList segments, int count) {
        super(context);
        // The raw ArrayList is stored by reference, not copied, so later edits to it show through
        // here.
        this.segments = segments;
        this.count = count;
    }
}
