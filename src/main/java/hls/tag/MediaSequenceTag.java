/*
 * Tag carrying one final int sequence number, fixed when the object is built.
 */
package hls.tag;

import player.api.Player;

public final class MediaSequenceTag extends Tag {
    public final int sequence;

    public MediaSequenceTag(Player context, int sequence) {
        super(context);
        this.sequence = sequence;
    }
}
