/*
 * Tag carrying one final double duration, fixed when the object is built.
 */
package hls.tag;

import player.api.Player;

public final class DurationTag extends Tag {
    public final double duration;

    public DurationTag(Player context, double duration) {
        super(context);
        this.duration = duration;
    }
}
