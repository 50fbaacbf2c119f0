/*
 * Base tag pairing a String name with an int value. It is left non-final so that ByteRangeTag can
 * extend it.
 */
package hls.tag;

import player.api.Player;

public class StringIntTag extends Tag {
    public final String name;
    public final int value;

    public StringIntTag(Player context, String name, int value) {
        super(context);
        this.name = name;
        this.value = value;
    }
}
