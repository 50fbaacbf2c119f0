/*
 * Tag carrying one final boolean, enabled, alongside the player context kept by Tag.
 */
package hls.tag;

import player.api.Player;

public final class BandwidthFlagTag extends Tag {
    public final boolean enabled;

    public BandwidthFlagTag(Player context, boolean enabled) {
        super(context);
        this.enabled = enabled;
    }
}
