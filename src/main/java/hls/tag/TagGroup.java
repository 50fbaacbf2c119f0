/*
 * Tag with no data of its own that nests an entry class based on BaseEntry.
 */
package hls.tag;

import common.BaseEntry;
import player.api.Player;

public final class TagGroup extends Tag {

    /**
     * As a non-static inner class, each TagGroupEntry needs an enclosing TagGroup instance in
     * order to be created.
     */
    public final class TagGroupEntry extends BaseEntry {
    }

    public TagGroup(Player context) {
        super(context);
    }
}
