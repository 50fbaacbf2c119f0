/*
 * Turns quality-level events into tags. LEVEL_ENTERED builds a VisualQualityTag from the parsed
 * "level", a mode and a reason. LEVEL_CHANGE carries the current quality index. LEVELS parses each
 * "levels" entry into a TrackFormat list, paired with the current index.
 */
package app.property.mapping;

import app.animation.ColorAnimationListener;

import app.localization.QualityLevelJson;

import app.track.TrackFormat;

import events.LevelsEvent;

import hls.tag.ByteOffsetTag;
import hls.tag.KeyListTag;
import hls.tag.Tag;
import hls.tag.VisualQualityTag;
import hls.tag.VisualQualityTag.Mode;
import hls.tag.VisualQualityTag.Reason;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import player.api.Player;

public final class QualityParser extends ColorAnimationListener {
    public QualityParser(int color) {
        super(color);
    }

    @Override
    public final Tag parse(Enum source, JSONObject json) throws JSONException {
        TrackFormat level;
        switch ((LevelsEvent) source) {
            case LEVEL_ENTERED:
                level = QualityLevelJson.parseLevel(json.optJSONObject("level"));
                // Any mode other than "manual" in any letter case becomes AUTO; that includes a
                // missing key, which optString reads as "".
                Mode mode = json.optString("mode").equalsIgnoreCase("manual") ? Mode.MANUAL : Mode.AUTO;
                String reason2 = json.optString("reason");
                // Reason is matched ignoring case: "Initial Choice" gives INITIAL, "API" gives
                // API, "auto" gives AUTO, and anything else, including "" for a missing key, gives
                // UNKNOWN.
                return new VisualQualityTag((Player)player, mode, reason2.equalsIgnoreCase("initial choice") ? Reason.INITIAL : reason2.equalsIgnoreCase("api") ? Reason.API : reason2.equalsIgnoreCase("auto") ? Reason.AUTO : Reason.UNKNOWN, level);
            case LEVEL_CHANGE:
                return new ByteOffsetTag((Player)player, json.optInt("currentQuality", 0));
            case LEVELS:
                JSONArray levels = json.optJSONArray("levels");
                // A missing index defaults to -1 here, whereas LEVEL_CHANGE defaults to 0.
                int currentQuality = json.optInt("currentQuality", -1);
                // When "levels" is absent the tag receives null; an empty array gives an empty
                // list.
                ArrayList<TrackFormat> list = null;
                if (levels != null) {
                    list = new ArrayList<>();
                    for (int i = 0; i < levels.length(); i++) {
                        // getJSONObject throws JSONException if any entry is not an object, so one
                        // bad entry fails the whole event.
                        list.add(QualityLevelJson.parseLevel(levels.getJSONObject(i)));
                    }
                }
                return new KeyListTag((Player)player, list, currentQuality);

            default:
                return null;
        }
    }
}
