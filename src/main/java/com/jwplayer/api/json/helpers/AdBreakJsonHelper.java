/*
 * Converts ad breaks between org.json objects and AdBreak values in both directions. fromJson
 * reads the tags, offset, skip offset, type and custom parameters into an AdBreak.Builder. It uses
 * parseTags for the tag field, which may sit at the top level or inside a nested "ad" object.
 * toJson writes the same keys back, lowercasing the type and writing a single tag as a plain
 * string, and toJsonArray applies it to each break of a list. The type is an int code, 1 or 2,
 * which both directions translate to and from the names LINEAR and NONLINEAR.
 */
package com.jwplayer.api.json.helpers;

import io.sentry.android.core.t1_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ads.AdBreak;

public class AdBreakJsonHelper {

    /**
     * Accepts the tag as either a JSON array of strings or a single value, and always replaces
     * breakBuilder.tags with a new list; for example ["a","b"] gives [a, b] and "a" gives [a].
     */
    public static void parseTags(JSONObject adScheduleObject, AdBreak.Builder breakBuilder) throws JSONException {
        JSONArray tagArray = adScheduleObject.optJSONArray("tag");
        if (tagArray != null) {
            ArrayList<String> array = new ArrayList<>();
            for (int i = 0; i < tagArray.length(); i++) {
                array.add(tagArray.getString(i));
            }
            breakBuilder.tags = array;
        } else {
            // When tag is absent or not an array, optString still returns a string (the library
            // default when the key is absent), so this branch always yields a list of exactly one
            // element.
            String tag = adScheduleObject.optString("tag");
            ArrayList<String> array = new ArrayList<>();

            Collections.addAll(array, tag);
            breakBuilder.tags = array;
        }
    }

    public static AdBreak fromJson(JSONObject adScheduleObject) throws JSONException {
        if (adScheduleObject == null) return null;
        AdBreak.Builder breakBuilder = new AdBreak.Builder();
        // A nested "ad" object supplies only the tags; offset, skipoffset, type and custParams are
        // still read from the outer object.
        if (adScheduleObject.has("ad")) {
            parseTags(adScheduleObject.getJSONObject("ad"), breakBuilder);
        } else {
            parseTags(adScheduleObject, breakBuilder);
        }
        breakBuilder.offset = adScheduleObject.optString("offset", null);
        // skipOffset stays null when the key is absent; getInt throws JSONException when the value
        // is present but cannot be read as an int.
        breakBuilder.skipOffset = adScheduleObject.has("skipoffset") ? Integer.valueOf(adScheduleObject.getInt("skipoffset")) : null;
        String adType = adScheduleObject.optString("type");
        // Ad type: 1 = linear (default), 2 = non-linear
        int type = 1;
        if (!adType.isEmpty()) {
            // An unrecognised type name throws inside this try and is caught below, so the break
            // keeps the linear code 1 rather than failing; for example "midroll" becomes
            // "MIDROLL", matches neither name and leaves type = 1.
            try {
                String typeName = adType.toUpperCase(Locale.US);
                if (typeName.equals("LINEAR")) {
                    type = 1;
                } else if (typeName.equals("NONLINEAR")) {
                    type = 2;
                } else {
                    throw new IllegalArgumentException("No enum constant com.jwplayer.pub.api.media.ads.AdType.".concat(typeName));
                }
            } catch (Exception e) {
                t1_2.c("ADTYPE ERROR", (e.getMessage() != null ? e.getMessage() : e.toString()));
            }
        }
        breakBuilder.type = type;

        // Every key of custParams is copied as a string value; an object with no keys makes
        // names() return null, so customParams is left unset in that case.
        if (adScheduleObject.has("custParams")) {
            JSONObject custParamsJsonObject = adScheduleObject.getJSONObject("custParams");
            JSONArray arr = custParamsJsonObject.names();
            if (arr != null) {
                HashMap<String, String> custParamsKVP = new HashMap<>();
                for (int i = 0; i < arr.length(); i++) {
                    String key = arr.getString(i);
                    String value = custParamsJsonObject.getString(key);
                    custParamsKVP.put(key, value);
                }
                breakBuilder.customParams = custParamsKVP;
            }
        }


        return new AdBreak(breakBuilder);
    }

    public static JSONObject toJson(AdBreak adBreak) {
        if (adBreak == null) return null;
        ArrayList<String> tags = adBreak.tags;
        HashMap<String, String> custParams = adBreak.customParams;
        JSONObject jsonObject = new JSONObject();
        try {
            if (tags != null) {
                // One tag is written as a plain string and any other count as an array. fromJson
                // accepts both forms. The string form is used only for exactly one tag.
                if (tags.size() != 1) {
                    JSONArray tagsArray = new JSONArray();
                    for (String str : tags) {
                        tagsArray.put(str);
                    }
                    jsonObject.putOpt("tag", tagsArray);
                } else {
                    jsonObject.putOpt("tag", tags.get(0));
                }
            }
            String offset = adBreak.offset;
            // A null offset is written as "pre", so a break read back from this JSON has offset
            // "pre" rather than null.
            if (offset == null) {
                offset = "pre";
            }
            jsonObject.putOpt("offset", offset);
            // putOpt skips null values, so a null skipOffset leaves the key out and fromJson reads
            // it back as null.
            jsonObject.putOpt("skipoffset", adBreak.skipOffset);
            String type;
            if (adBreak.type == 1) {
                type = "LINEAR";
            } else if (adBreak.type == 2) {
                type = "NONLINEAR";
            } else {
                // Any type code other than 1 or 2 throws NullPointerException, which the
                // JSONException handler below does not catch, so it reaches the caller.
                throw new NullPointerException();
            }
            jsonObject.putOpt("type", type.toLowerCase(Locale.US));

            if (custParams != null) {
                JSONObject custParamsJSON = new JSONObject();
                for (String key : custParams.keySet()) {
                    custParamsJSON.putOpt(key, custParams.get(key));
                }
                jsonObject.putOpt("custParams", custParamsJSON);
            }


        } catch (JSONException e) {
            // A JSON failure is printed, and the partly filled object is still returned.
            e.printStackTrace();
        }
        return jsonObject;
    }

    public static JSONArray toJsonArray(List<AdBreak> adBreaks) {
        if (adBreaks == null) return null;
        JSONArray jsonArray = new JSONArray();
        for (AdBreak adBreak : adBreaks) {
            jsonArray.put(toJson(adBreak));
        }
        return jsonArray;
    }

}
