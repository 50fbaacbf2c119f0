/*
 * Tag carrying one final boolean, independent, alongside the player context kept by Tag.
 */
package hls.tag;

import player.api.Player;

public final class IndependentTag extends Tag {
    public final boolean independent;

    public IndependentTag(Player context, boolean independent) {
        super(context);
        this.independent = independent;
    }
}
