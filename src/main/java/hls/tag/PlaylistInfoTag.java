/*
 * Tag pairing a String name with an int number, both final and assigned once in the constructor.
 */
package hls.tag;

import player.api.Player;

public final class PlaylistInfoTag extends Tag {
    public final String name;
    public final int number;

    public PlaylistInfoTag(Player context, String name, int number) {
        super(context);
        this.name = name;
        this.number = number;
    }
}
