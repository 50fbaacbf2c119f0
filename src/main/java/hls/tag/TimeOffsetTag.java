/*
 * Tag carrying one final double offset, alongside the player context kept by Tag.
 */
package hls.tag;

import player.api.Player;

public final class TimeOffsetTag extends Tag {
    public final double offset;

    public TimeOffsetTag(Player context, double offset) {
        super(context);
        this.offset = offset;
    }
}
