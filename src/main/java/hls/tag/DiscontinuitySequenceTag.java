/*
 * Tag carrying one final int sequence value, fixed when the object is built.
 */
package hls.tag;

import player.api.Player;

public final class DiscontinuitySequenceTag extends Tag {
    public final int sequence;

    public DiscontinuitySequenceTag(Player context, int sequence) {
        super(context);
        this.sequence = sequence;
    }
}
