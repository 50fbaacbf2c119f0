/*
 * For CAPTIONS_LIST, parses the payload text again to find the caption track array, converts it
 * with CaptionJsonHelper.a, and returns a SegmentListTag with the "track" index, -1 when absent.
 * DISCONTINUITY carries only a track index, defaulting to 0.
 */
package app.property.mapping;

import app.animation.ColorAnimationListener;

import com.jwplayer.api.json.helpers.CaptionJsonHelper;

import events.CaptionsEvent;

import hls.tag.DiscontinuitySequenceTag;
import hls.tag.SegmentListTag;
import hls.tag.Tag;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import player.api.Player;

public final class TracksParser extends ColorAnimationListener {
    public TracksParser(int color) {
        super(color);
    }

    @Override
    public final Tag parse(Enum source, JSONObject json) {
        switch ((CaptionsEvent) source) {
            case CAPTIONS_LIST:
                JSONObject obj = null;
                JSONArray arr = null;
                // Serialising json and parsing the text back normally gives a fresh JSONObject;
                // arr is then the "tracks" array, or null when that key is missing or not an
                // array.
                String json_str = json.toString();
                try {
                    obj = new JSONObject(json_str);
                    arr = obj.optJSONArray("tracks");
                } catch (JSONException e2) {
                    e2.printStackTrace();
                }
                // This fallback runs only if the object parse failed: it tries the same text as a
                // top-level array, and if that also fails, arr stays null and is passed on as
                // null.
                if (obj == null) {
                    try {
                        arr = new JSONArray(json_str);
                    } catch (JSONException e3) {
                        e3.printStackTrace();
                    }
                }
                ArrayList captions = CaptionJsonHelper.a(arr);
                return new SegmentListTag((Player)player, captions, json.optInt("track", -1));

            case DISCONTINUITY:
                return new DiscontinuitySequenceTag((Player)player, json.optInt("track", 0));
            default:
                return null;
        }
    }
}
