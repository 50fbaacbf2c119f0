/*
 * Tag holding one PlayerState value named key, set once when the object is built.
 */
package hls.tag;

import player.api.Player;
import player.api.PlayerState;

public final class KeyTag extends Tag {
    public final PlayerState key;

    public KeyTag(Player context, PlayerState key) {
        super(context);
        this.key = key;
    }
}
