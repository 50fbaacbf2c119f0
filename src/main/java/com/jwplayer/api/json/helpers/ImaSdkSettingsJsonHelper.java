/*
 * Converts IMA SDK settings between org.json objects and ImaSdkSettings2. fromJson reads nine
 * fields, each with a default when its key is missing, and passes them to the constructor in a
 * fixed order. toJson writes the same nine keys back, so its output can be read again by fromJson.
 */
package com.jwplayer.api.json.helpers;

import org.json.JSONException;
import org.json.JSONObject;

import imasdk.ImaSdkSettings2;

public class ImaSdkSettingsJsonHelper {
    public static ImaSdkSettings2 fromJson(JSONObject adClient) {
        // A null input gives null; missing string keys become null, maxRedirects becomes 0 and the
        // three flags become false.
        if (adClient == null) return null;
        final String sessionId = adClient.optString("sessionId", null);
        final String ppid = adClient.optString("ppid", null);
        final int maxRedirects = adClient.optInt("maxRedirects", 0);
        final String language = adClient.optString("language", null);
        final boolean doesRestrictToCustomPlayer = adClient.optBoolean("doesRestrictToCustomPlayer", false);
        final String playerType = adClient.optString("playerType", null);
        final String playerVersion = adClient.optString("playerVersion", null);
        final boolean autoPlayAdBreaks = adClient.optBoolean("autoPlayAdBreaks", false);
        final boolean isDebugMode = adClient.optBoolean("isDebugMode", false);

        // Arguments are positional, so their order must match the parameter order of the
        // ImaSdkSettings2 constructor.
        return new ImaSdkSettings2(
                sessionId, ppid, maxRedirects, language, doesRestrictToCustomPlayer, playerType, playerVersion, autoPlayAdBreaks, isDebugMode);
    }

    /**
     * Each field is written under the key name that fromJson reads, and putOpt leaves out any null
     * value.
     */
    public static JSONObject toJson(ImaSdkSettings2 imaSdkSettings2) {
        JSONObject object = new JSONObject();
        try {
            object.putOpt("autoPlayAdBreaks", imaSdkSettings2.autoPlayAdBreaks);
            object.putOpt("language", imaSdkSettings2.language);
            object.putOpt("maxRedirects", imaSdkSettings2.maxRedirects);
            object.putOpt("playerType", imaSdkSettings2.playerType);
            object.putOpt("playerVersion", imaSdkSettings2.playerVersion);
            object.putOpt("ppid", imaSdkSettings2.ppid);
            object.putOpt("sessionId", imaSdkSettings2.sessionId);
            object.putOpt("isDebugMode", imaSdkSettings2.isDebugMode);
            object.putOpt("doesRestrictToCustomPlayer", imaSdkSettings2.doesRestrictToCustomPlayer);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return object;
    }
}
