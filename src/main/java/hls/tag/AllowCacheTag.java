/*
 * Tag carrying one final boolean, allowed, fixed when the object is built.
 */
package hls.tag;

import player.api.Player;

public final class AllowCacheTag extends Tag {
    public final boolean allowed;

    public AllowCacheTag(Player context, boolean allowed) {
        super(context);
        this.allowed = allowed;
    }
}
