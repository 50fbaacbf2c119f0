/*
 * Tag holding one ValueProvider named init, set once when the object is built.
 */
package hls.tag;

import player.api.Player;
import settings.ValueProvider;

public final class InitTag extends Tag {
    public final ValueProvider init;

    public InitTag(Player context, ValueProvider init) {
        super(context);
        this.init = init;
    }
}
