/*
 * Tag carrying one final int step, fixed when the object is built.
 */
package hls.tag;

import player.api.Player;

public final class StepTag extends Tag {
    public final int step;

    public StepTag(Player context, int step) {
        super(context);
        this.step = step;
    }
}
