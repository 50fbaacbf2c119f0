/*
 * Tag storing one final int version number, set when the object is built.
 */
package hls.tag;

import player.api.Player;

public final class VersionTag extends Tag {
    public final int version;

    public VersionTag(Player context, int version) {
        super(context);
        this.version = version;
    }
}
