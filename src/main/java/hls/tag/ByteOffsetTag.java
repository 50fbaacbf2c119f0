/*
 * Tag carrying one final int offset, fixed when the object is built.
 */
package hls.tag;

import player.api.Player;

public final class ByteOffsetTag extends Tag {
    public final int offset;

    public ByteOffsetTag(Player context, int offset) {
        super(context);
        this.offset = offset;
    }
}
