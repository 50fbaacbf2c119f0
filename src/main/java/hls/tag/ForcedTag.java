/*
 * Tag carrying one final boolean, forced, fixed when the object is built.
 */
package hls.tag;

import player.api.Player;

public final class ForcedTag extends Tag {
    public final boolean forced;

    public ForcedTag(Player context, boolean forced) {
        super(context);
        this.forced = forced;
    }
}
