/*
 * Maps playlist events to tags. PLAYLIST_COMPLETE gives a PlaylistStartTag, PLAYLIST turns the
 * "playlist" array into a RenditionListTag through jsonHelper.a, and PLAYLIST_ITEM pairs "index"
 * with jsonHelper.b of "item" in a RenditionGroupTag.
 */
package app.property.mapping;

import app.animation.ColorAnimationListener;

import com.jwplayer.api.json.helpers.PlaylistItemJsonHelper;

import events.PlaylistEvent;

import hls.tag.PlaylistStartTag;
import hls.tag.RenditionGroupTag;
import hls.tag.RenditionListTag;
import hls.tag.Tag;

import org.json.JSONException;
import org.json.JSONObject;

import player.api.Player;

public final class PlaylistParser extends ColorAnimationListener {
    /**
     * Must be assigned before PLAYLIST or PLAYLIST_ITEM events arrive, since parse dereferences it
     * for both.
     */
    public PlaylistItemJsonHelper jsonHelper;

    public PlaylistParser(int color) {
        super(color);
    }

    @Override
    public final Tag parse(Enum source, JSONObject json) throws JSONException {
        switch ((PlaylistEvent) source) {
            case PLAYLIST_COMPLETE:
                return new PlaylistStartTag((Player)player);
            case PLAYLIST:
                return new RenditionListTag((Player)player, this.jsonHelper.a(json.getJSONArray("playlist")));

            case PLAYLIST_ITEM:
                // Both keys are required; a missing "index" or "item" throws JSONException before
                // any tag is built.
                return new RenditionGroupTag((Player)player, json.getInt("index"), this.jsonHelper.b(json.getJSONObject("item")));
            default:
                return null;
        }
    }
}
