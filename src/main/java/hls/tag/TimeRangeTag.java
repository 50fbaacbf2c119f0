/*
 * Tag holding a pair of doubles, start and end, stored exactly as passed in, with no check of
 * their order.
 */
package hls.tag;

import player.api.Player;

public final class TimeRangeTag extends Tag {
    public final double start;
    public final double end;

    public TimeRangeTag(Player context, double start, double end) {
        super(context);
        this.start = start;
        this.end = end;
    }
}
