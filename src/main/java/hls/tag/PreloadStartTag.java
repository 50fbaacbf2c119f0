/*
 * Tag with no data of its own beyond the player context kept by Tag.
 */
package hls.tag;

import player.api.Player;

public final class PreloadStartTag extends Tag {
    public PreloadStartTag(Player context) {
        super(context);
    }
}
