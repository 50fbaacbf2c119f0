/*
 * Maps media-state events to tags, passing parts of the payload to jsonHelper first. MEDIA_TIME
 * sends the "item" object to its b method, MEDIA_ERROR sends the "items" array to its a method,
 * and MEDIA_COMPLETE just returns a StartTag. jsonHelper must be set before either of the first
 * two events arrives, or parse throws NullPointerException.
 */
package app.property.mapping;

import app.animation.ColorAnimationListener;

import com.jwplayer.api.json.helpers.PlaylistItemJsonHelper;

import events.MediaStateEvent;

import hls.tag.SessionDataTag;
import hls.tag.SkipTag;
import hls.tag.StartTag;
import hls.tag.Tag;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import player.api.Player;

public final class PlaylistItemParser extends ColorAnimationListener {
    /**
     * Public and not set by the constructor, so it must be assigned from outside.
     */
    public PlaylistItemJsonHelper jsonHelper;

    public PlaylistItemParser(int color) {
        super(color);
    }

    @Override
    public final Tag parse(Enum source, JSONObject json) throws JSONException {
        switch ((MediaStateEvent) source) {
            case MEDIA_TIME:
                this.jsonHelper.b(json.getJSONObject("item"));
                json.optBoolean("auto", true);
                json.optInt("position", 0);
                return new SkipTag((Player)player);
            case MEDIA_ERROR:
                JSONArray items = new JSONArray();
                // A missing "items" key falls back to a new empty array, so the helper always gets
                // an array; a present value that is not an array throws JSONException.
                this.jsonHelper.a(json.has("items") ? json.getJSONArray("items") : items);
                json.optString("method", "");
                json.optString("relatedFile", "");
                return new SessionDataTag((Player)player);

            case MEDIA_COMPLETE:
                json.optString("method", "");
                return new StartTag((Player)player);
            default:
                return null;
        }
    }
}
