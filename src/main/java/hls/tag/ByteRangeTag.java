/*
 * StringIntTag subtype that adds no fields and passes name and value straight up.
 */
package hls.tag;

import player.api.Player;

public final class ByteRangeTag extends StringIntTag {
    public ByteRangeTag(Player context, String name, int value) {
        super(context, name, value);
    }
}
