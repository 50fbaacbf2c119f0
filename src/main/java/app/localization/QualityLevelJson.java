/*
 * Maps quality levels held as TrackFormat to and from JSON objects, either one level or a whole
 * list at a time.
 */
package app.localization;

import app.track.TrackFormat;

import java.util.Iterator;
import java.util.LinkedList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class QualityLevelJson {

    /**
     * Returns null for null input. Each missing or non-numeric int field becomes -1, and the label
     * falls back to optString's default.
     */
    public static TrackFormat parseLevel(JSONObject jSONObject) {
        if (jSONObject == null) {
            return null;
        }
        String optString = jSONObject.optString("label");
        int optInt = jSONObject.optInt("bitrate", -1);
        int optInt2 = jSONObject.optInt("width", -1);
        int optInt3 = jSONObject.optInt("height", -1);
        int optInt4 = jSONObject.optInt("index", -1);
        int optInt5 = jSONObject.optInt("playlistPosition", -1);
        TrackFormat.Builder builder = new TrackFormat.Builder();
        builder.bitrate = optInt;
        builder.height = optInt3;
        builder.width = optInt2;
        builder.index = optInt4;
        builder.playlistPosition = optInt5;
        builder.label = optString;
        return new TrackFormat(builder);
    }

    public static JSONObject levelToJson(TrackFormat trackFormat) {
        if (trackFormat == null) {
            return null;
        }
        JSONObject jSONObject = new JSONObject();
        try {
            // The label comes from getDisplayName rather than the raw label field, so a
            // parse-and-write round trip can change it.
            jSONObject.putOpt("label", trackFormat.getDisplayName());
            jSONObject.putOpt("bitrate", Integer.valueOf(trackFormat.bitrate));
            jSONObject.putOpt("height", Integer.valueOf(trackFormat.height));
            jSONObject.putOpt("width", Integer.valueOf(trackFormat.width));
            jSONObject.putOpt("index", Integer.valueOf(trackFormat.index));
            jSONObject.putOpt("playlistPosition", Integer.valueOf(trackFormat.playlistPosition));
        } catch (JSONException e) {
            // On failure the object is still returned, holding whatever keys were written before
            // the exception.
            e.printStackTrace();
        }
        return jSONObject;
    }

    /**
     * A null list gives null; otherwise each element is written through levelToJson in iteration
     * order.
     */
    public static JSONArray levelsToJson(LinkedList linkedList) {
        if (linkedList == null) {
            return null;
        }
        JSONArray jSONArray = new JSONArray();
        Iterator it = linkedList.iterator();
        while (it.hasNext()) {
            jSONArray.put(levelToJson((TrackFormat) it.next()));
        }
        return jSONArray;
    }
}
