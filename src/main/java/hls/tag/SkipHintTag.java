/*
 * Tag with no data of its own beyond the player context kept by Tag.
 */
package hls.tag;

import player.api.Player;

public final class SkipHintTag extends Tag {
    public SkipHintTag(Player context) {
        super(context);
    }
}
