/*
 * Tag wrapping a list of PlaylistItem renditions. The ArrayList passed in is kept by reference, so
 * later changes to it show through.
 */
package hls.tag;

import java.util.ArrayList;
import java.util.List;

import app.playlist.PlaylistItem;
import player.api.Player;

public final class RenditionListTag extends Tag {
    public final List<PlaylistItem> renditions;

    public RenditionListTag(Player context, ArrayList renditions) {
        super(context);
        this.renditions = renditions;
    }
}
