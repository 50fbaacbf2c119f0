/*
 * Tag carrying one final boolean, autoplay, fixed when the object is built.
 */
package hls.tag;

import player.api.Player;

public final class AutoplayTag extends Tag {
    public final boolean autoplay;

    public AutoplayTag(Player context, boolean autoplay) {
        super(context);
        this.autoplay = autoplay;
    }
}
