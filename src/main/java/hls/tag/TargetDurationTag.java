/*
 * Tag carrying one final double duration, fixed when the object is built.
 */
package hls.tag;

import player.api.Player;

public final class TargetDurationTag extends Tag {
    public final double duration;

    public TargetDurationTag(Player context, double duration) {
        super(context);
        this.duration = duration;
    }
}
