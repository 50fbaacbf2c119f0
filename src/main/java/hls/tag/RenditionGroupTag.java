/*
 * Tag pairing an int index with a single PlaylistItem rendition. Both are set once and never
 * reassigned.
 */
package hls.tag;

import app.playlist.PlaylistItem;
import player.api.Player;

public final class RenditionGroupTag extends Tag {
    public final int index;
    public final PlaylistItem rendition;

    public RenditionGroupTag(Player context, int index, PlaylistItem rendition) {
        super(context);
        this.index = index;
        this.rendition = rendition;
    }
}
