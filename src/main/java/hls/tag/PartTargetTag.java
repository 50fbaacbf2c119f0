/*
 * Tag carrying one final int partTarget value, alongside the player context kept by Tag.
 */
package hls.tag;

import player.api.Player;

public final class PartTargetTag extends Tag {
    public final int partTarget;

    public PartTargetTag(Player context, int partTarget) {
        super(context);
        this.partTarget = partTarget;
    }
}
