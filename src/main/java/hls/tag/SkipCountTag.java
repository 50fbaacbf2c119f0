/*
 * Tag carrying one final int count, fixed when the object is built.
 */
package hls.tag;

import player.api.Player;

public final class SkipCountTag extends Tag {
    public final int count;

    public SkipCountTag(Player context, int count) {
        super(context);
        this.count = count;
    }
}
