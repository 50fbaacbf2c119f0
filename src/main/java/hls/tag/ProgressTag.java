/*
 * Tag holding an int index plus a start and end double, all final and assigned once in the
 * constructor, with no check on their values.
 */
package hls.tag;

import player.api.Player;

public final class ProgressTag extends Tag {
    public final int index;
    public final double start;
    public final double end;

    public ProgressTag(Player context, int index, double start, double end) {
        super(context);
        this.index = index;
        this.start = start;
        this.end = end;
    }
}
