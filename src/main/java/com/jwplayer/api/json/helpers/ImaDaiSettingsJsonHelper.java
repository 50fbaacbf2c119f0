/*
 * Converts IMA DAI settings between org.json objects and ImaDaiSettings. fromJson reads the
 * identifiers, stream type and ad tag parameters, then chooses one of two ways to build the
 * settings. An asset key alone is enough; otherwise both videoId and cmsId are needed, and with
 * neither it returns null. toJson writes each field back under the same keys, leaving out null
 * ones.
 */
package com.jwplayer.api.json.helpers;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import imadai.ImaDaiSettings;

public class ImaDaiSettingsJsonHelper {
    public static ImaDaiSettings fromJson(JSONObject imaDai) throws JSONException {
        String videoId = imaDai.optString("videoId", null);
        String cmsId = imaDai.optString("cmsId", null);
        String assetKey = imaDai.optString("assetKey", null);
        String apiKey = imaDai.optString("apiKey", null);
        ImaDaiSettings.StreamType streamType;
        String streamTypeString = imaDai.optString("streamType", null);
        // A missing streamType defaults to HLS; a present value is uppercased and must match a
        // StreamType constant, or valueOf throws IllegalArgumentException, which this method does
        // not catch.
        if (streamTypeString != null) {
            streamType = ImaDaiSettings.StreamType.valueOf(streamTypeString.toUpperCase(Locale.US));
        } else {
            streamType = ImaDaiSettings.StreamType.HLS;
        }
        HashMap<String, String> imaDaiAdTagParameters = null;
        // The map is created as soon as the key is present, so an object with no keys yields an
        // empty map, while an absent key leaves the parameters null.
        if (imaDai.has("adTagParameters")) {
            JSONObject imaDaiAdTagParametersObject = imaDai.getJSONObject("adTagParameters");
            imaDaiAdTagParameters = new HashMap<>();
            JSONArray arr = imaDaiAdTagParametersObject.names();
            if (arr != null) {
                for (int i = 0; i < arr.length(); i++) {
                    String key = arr.getString(i);
                    String value = imaDaiAdTagParametersObject.getString(key);
                    imaDaiAdTagParameters.put(key, value);
                }
            }
        }

        // assetKey takes precedence: when it is set, videoId and cmsId are read but not stored;
        // for example {"assetKey":"k","videoId":"v"} builds the asset-key form without the video
        // id.
        if (assetKey != null) {
            ImaDaiSettings settings = new ImaDaiSettings(assetKey, streamType, apiKey);
            settings.adTagParameters = imaDaiAdTagParameters;
            return settings;
        } else if (videoId != null && cmsId != null) {
            ImaDaiSettings settings = new ImaDaiSettings();
            settings.videoId = videoId;
            settings.cmsId = cmsId;
            settings.streamType = streamType;
            settings.apiKey = apiKey;
            settings.adTagParameters = imaDaiAdTagParameters;
            return settings;
        } else {
            return null;
        }
    }

    public static JSONObject toJson(ImaDaiSettings imaDaiAd) {
        String videoId = imaDaiAd.videoId;
        String cmsId = imaDaiAd.cmsId;
        String assetKey = imaDaiAd.assetKey;
        String apiKey = imaDaiAd.apiKey;
        ImaDaiSettings.StreamType streamType = imaDaiAd.streamType;
        Map<String, String> adTagParameters = imaDaiAd.adTagParameters;

        JSONObject jsonobject = new JSONObject();
        try {
            jsonobject.putOpt("videoId", videoId);
            jsonobject.putOpt("cmsId", cmsId);
            jsonobject.putOpt("assetKey", assetKey);
            jsonobject.putOpt("apiKey", apiKey);
            jsonobject.putOpt("streamType", streamType);
            // Parameters are written as a nested object, the same shape that fromJson reads back.
            if (null != adTagParameters) {
                JSONObject jsonAdTagParameters = new JSONObject();
                for (String key : adTagParameters.keySet()) {
                    jsonAdTagParameters.put(key, adTagParameters.get(key));
                }
                jsonobject.put("adTagParameters", jsonAdTagParameters);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonobject;
    }
}
