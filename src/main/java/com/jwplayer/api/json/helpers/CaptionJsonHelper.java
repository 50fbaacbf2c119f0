/*
 * Converts caption tracks between org.json objects and Caption values, singly or as lists.
 * fromJson fills a Caption.TrackBuilder from the file, kind, label and flag keys, and
 * fromJsonArray calls it for each array entry. toJson and toJsonArray do the reverse, writing the
 * kind in lowercase, which fromJson uppercases again to match a CaptionKind name.
 */
package com.jwplayer.api.json.helpers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import captions.Caption;
import captions.CaptionKind;

public class CaptionJsonHelper {
    /**
     * Returns null for a null array; an entry that fails to parse is printed and skipped, so the
     * result can be shorter than the input.
     */
    public static ArrayList fromJsonArray(JSONArray tracksArrayObject) {
        if (tracksArrayObject != null) {
            ArrayList<Caption> array = new ArrayList<>();
            for (int i = 0; i < tracksArrayObject.length(); i++) {
                try {
                    array.add(fromJson(tracksArrayObject.getJSONObject(i)));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return array;
        } else {
            return null;
        }
    }

    public static JSONArray toJsonArray(List<Caption> captions) {
        if (captions == null) return null;
        JSONArray jsonArray = new JSONArray();
        for (Caption caption : captions) {
            jsonArray.put(toJson(caption));
        }
        return jsonArray;
    }

    public static Caption fromJson(JSONObject captionObject) throws JSONException {
        // The id key takes precedence over file as the track's file value; file is read only when
        // id is absent.
        String file = captionObject.optString("id", null);
        if (file == null) {
            file = captionObject.optString("file", null);
        }
        CaptionKind captionKind = null;
        if (captionObject.has("kind")) {
            String kindString = captionObject.getString("kind").toUpperCase(Locale.US);

            // Checking each constant's name first means an unknown kind leaves captionKind null
            // instead of making valueOf throw; for example "subs" becomes "SUBS" and is set only
            // if a constant has exactly that name.
            for (CaptionKind kind : CaptionKind.values()) {
                if (kind.name().equals(kindString))
                    captionKind = CaptionKind.valueOf(kindString);
            }

        }
        String label = captionObject.optString("label", null);
        boolean isDefault = captionObject.optBoolean("default", false);
        boolean includedInManifest = captionObject.optBoolean("includedInManifest", false);
        Caption.TrackBuilder trackBuilder = new Caption.TrackBuilder();
        trackBuilder.file = file;
        trackBuilder.kind = captionKind;
        trackBuilder.label = label;
        trackBuilder.isDefault = isDefault;
        trackBuilder.includedInManifest = includedInManifest;

        return new Caption(trackBuilder);
    }

    public static JSONObject toJson(Caption captionTrack) {
        JSONObject object = new JSONObject();
        try {
            object.putOpt("file", captionTrack.file);
            object.putOpt("kind", captionTrack.getKind().toString().toLowerCase(Locale.US));
            object.putOpt("label", captionTrack.label);
            Boolean isDefault = captionTrack.isDefault;
            // A null flag is written as false, matching the false default fromJson uses when the
            // key is missing.
            object.putOpt("default", isDefault != null ? isDefault.booleanValue() : false);
            Boolean includedInManifest = captionTrack.includedInManifest;
            object.putOpt("includedInManifest", includedInManifest != null ? includedInManifest.booleanValue() : false);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }

}
