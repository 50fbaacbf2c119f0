/*
 * Tag with no data of its own beyond the player context kept by Tag.
 */
package hls.tag;

import player.api.Player;

public final class IFramesOnlyTag extends Tag {
    public IFramesOnlyTag(Player context) {
        super(context);
    }
}
