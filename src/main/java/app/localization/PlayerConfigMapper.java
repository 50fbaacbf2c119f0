/*
 * Converts player settings between a JSONObject and a PlayerConfig in both directions. parseConfig
 * walks the known keys, hands playlist items to playlistItemHelper, sends the related, UI and logo
 * sections to their static parsers and advertising to defaults, then builds the config. toJson
 * does the reverse and adds constant player keys. Both methods read the two public fields, so
 * those must be set first, as JsonMapperFactory.createMapper does.
 */
package app.localization;

import app.ads.VersionedAd;
import app.playlist.PlaylistItem;
import com.jwplayer.api.json.helpers.PlaylistItemJsonHelper;
import config.PlayerConfig;
import java.util.ArrayList;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PlayerConfigMapper {

    /**
     * Converts playlist arrays in both directions, and must be non-null before parseConfig or
     * toJson runs.
     */
    public PlaylistItemJsonHelper playlistItemHelper;
    /**
     * Parses and writes the advertising section, and is only touched when an advertising object or
     * value is present.
     */
    public EmptyClickHandler defaults;

    /**
     * Keeps only entries that are Double or Integer instances and lie within 0.25 to 4 after
     * narrowing to float, in input order. Strings, booleans and other numeric types are dropped,
     * so [0.1, 1, "2", 4.5, 2.0] yields [1.0, 2.0].
     */
    public static ArrayList parsePlaybackRates(JSONArray jsonArray) throws JSONException {
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < jsonArray.length(); i++) {
            if (jsonArray.get(i) instanceof Double || jsonArray.get(i) instanceof Integer) {
                if ((float) jsonArray.getDouble(i) <= 4.0f && (float) jsonArray.getDouble(i) >= 0.25d) {
                    arrayList.add(Float.valueOf((float) jsonArray.getDouble(i)));
                }
            }
        }
        return arrayList;
    }

    /**
     * Each key is copied only when present, so absent keys leave the builder's defaults in place.
     * Any JSONException, such as a key holding the wrong type, makes the whole parse return null
     * rather than a partial config.
     */
    public final PlayerConfig parseConfig(JSONObject jSONObject) {
        PlaylistItemJsonHelper playlistItemJsonHelper = this.playlistItemHelper;
        try {
            PlayerConfig.Builder builder = new PlayerConfig.Builder();
            if (jSONObject.has("pid")) {
                builder.pid = jSONObject.getString("pid");
            }
            if (jSONObject.has("mute")) {
                builder.mute = jSONObject.getBoolean("mute");
            }
            if (jSONObject.has("useTextureView")) {
                builder.useTextureView = jSONObject.optBoolean("useTextureView", false);
            }
            if (jSONObject.has("autostart")) {
                builder.autostart = jSONObject.getBoolean("autostart");
            }
            if (jSONObject.has("nextupoffset")) {
                String string = jSONObject.getString("nextupoffset");
                // The percentage form sets a different builder field. "25%" gives
                // nextUpOffsetPercentage 25, while "10" or 10 goes through getInt and gives
                // nextUpOffset 10.
                if (string.contains("%")) {
                    builder.nextUpOffsetPercentage = Integer.parseInt(string.substring(0, string.indexOf("%")));
                } else {
                    builder.nextUpOffset = jSONObject.getInt("nextupoffset");
                }
            }
            if (jSONObject.has("repeat")) {
                builder.repeat = jSONObject.getBoolean("repeat");
            }
            if (jSONObject.has("allowCrossProtocolRedirectsSupport")) {
                builder.allowCrossProtocolRedirects = jSONObject.getBoolean("allowCrossProtocolRedirectsSupport");
            }
            if (jSONObject.has("displaytitle")) {
                builder.displayTitle = jSONObject.getBoolean("displaytitle");
            }
            if (jSONObject.has("displaydescription")) {
                builder.displayDescription = jSONObject.getBoolean("displaydescription");
            }
            if (jSONObject.has("stretching")) {
                builder.stretching = jSONObject.optString("stretching", null);
            }
            if (jSONObject.has("thumbnailPreview")) {
                // The fallback applies only when the key exists but its value cannot be converted
                // to an int.
                builder.thumbnailPreview = jSONObject.optInt("thumbnailPreview", 103);
            }
            if (jSONObject.has("preload")) {
                // Only the exact string "none" turns preload off; any other value yields true.
                builder.preload = !jSONObject.optString("preload", "auto").equals("none");
            }
            String str = null;
            // A string value is treated as a URL to load. An array is parsed now, and the last
            // item's link is kept in str for the related section below.
            if (jSONObject.has("playlist")) {
                if (jSONObject.get("playlist") instanceof String) {
                    builder.playlistUrl = jSONObject.getString("playlist");
                } else {
                    ArrayList playlist = playlistItemJsonHelper.a(jSONObject.getJSONArray("playlist"));
                    if (playlist.size() > 0) {
                        str = ((PlaylistItem) playlist.get(playlist.size() - 1)).link;
                    }
                    builder.playlist = playlist;
                }
            }
            // Top-level sources or file are wrapped into a one-item playlist that carries the
            // top-level image, title and description, but only when there is no playlist key. When
            // both sources and file exist, the file block runs second and its playlist replaces
            // the sources one.
            if (jSONObject.has("sources") && !jSONObject.has("playlist")) {
                JSONObject jSONObject2 = new JSONObject();
                jSONObject2.put("sources", jSONObject.getJSONArray("sources"));
                jSONObject2.put("image", jSONObject.optString("image", null));
                jSONObject2.put("title", jSONObject.optString("title", null));
                jSONObject2.put("description", jSONObject.optString("description", null));
                JSONArray jSONArray = new JSONArray();
                jSONArray.put(jSONObject2);
                builder.playlist = playlistItemJsonHelper.a(jSONArray);
            }
            if (jSONObject.has("file") && !jSONObject.has("playlist")) {
                JSONObject jSONObject3 = new JSONObject();
                jSONObject3.put("file", jSONObject.getString("file"));
                jSONObject3.put("image", jSONObject.optString("image", null));
                jSONObject3.put("title", jSONObject.optString("title", null));
                jSONObject3.put("description", jSONObject.optString("description", null));
                JSONArray jSONArray2 = new JSONArray();
                jSONArray2.put(jSONObject3);
                builder.playlist = playlistItemJsonHelper.a(jSONArray2);
            }
            if (jSONObject.has("playlistIndex")) {
                builder.playlistIndex = jSONObject.getInt("playlistIndex");
            }
            if (jSONObject.has("related")) {
                // str is null unless an inline playlist with at least one item was parsed above,
                // so this must stay after the playlist handling.
                builder.related = RelatedJson.parseRelated(str, jSONObject.getJSONObject("related"));
            }
            if (jSONObject.has("uiConfig")) {
                builder.uiConfig = UiConfigJson.parseUiConfig(jSONObject.getJSONObject("uiConfig"));
            }
            if (jSONObject.has("logoView")) {
                builder.logoView = CtaType.parseLogoView(jSONObject.getJSONObject("logoView"));
            }
            // optJSONObject yields null both when the key is absent and when the value is not an
            // object, so non-object values are ignored.
            JSONObject optJSONObject = jSONObject.optJSONObject("advertising");
            if (optJSONObject != null) {
                builder.advertising = this.defaults.parseAdvertising(optJSONObject);
            }
            ArrayList playbackRates = null;
            if (jSONObject.has("playbackRates")) {
                playbackRates = parsePlaybackRates(jSONObject.getJSONArray("playbackRates"));
            }
            // Rates come from playbackRates or from an array in playbackRateControls, and the
            // array wins when both exist. A boolean playbackRateControls instead gates whether any
            // rates are applied: {"playbackRates":[0.5,1,2],"playbackRateControls":false} leaves
            // builder.playbackRates unset.
            boolean z = true;
            if (jSONObject.has("playbackRateControls")) {
                if (jSONObject.get("playbackRateControls") instanceof Boolean) {
                    z = jSONObject.getBoolean("playbackRateControls");
                } else {
                    playbackRates = parsePlaybackRates(jSONObject.getJSONArray("playbackRateControls"));
                }
            }
            if (playbackRates != null && z) {
                double[] dArr = new double[playbackRates.size()];
                for (int i = 0; i < playbackRates.size(); i++) {
                    // Widens each float back to double, so a value such as 0.3 keeps float
                    // rounding rather than its original decimal.
                    dArr[i] = ((Float) playbackRates.get(i)).floatValue();
                }
                builder.playbackRates = dArr;
            }
            return builder.build();
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Starts with constant keys, then copies the config fields. putOpt skips null values, so unset
     * optional fields are simply absent. On a JSONException the partly filled object is returned
     * rather than null.
     */
    public final JSONObject toJson(PlayerConfig playerConfig) {
        JSONArray jSONArray;
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("mobileSdk", true);
            jSONObject.put("backgroundLoading", true);
            jSONObject.put("base", ".");
            jSONObject.put("sdkplatform", "1");
            jSONObject.put("height", "100%");
            jSONObject.put("width", "100%");
            jSONObject.put("cookies", false);
            String str = playerConfig.pid;
            double[] dArr = playerConfig.playbackRates;
            jSONObject.putOpt("pid", str);
            jSONObject.putOpt("mute", playerConfig.mute);
            jSONObject.putOpt("autostart", playerConfig.autostart);
            // A percentage wins over the absolute offset: 25 is written as the string "25%", the
            // same form parseConfig reads back.
            Integer num = playerConfig.nextUpOffsetPercentage;
            if (num == null) {
                jSONObject.putOpt("nextupoffset", playerConfig.nextUpOffset);
            } else {
                jSONObject.putOpt("nextupoffset", String.valueOf(num).concat("%"));
            }
            jSONObject.putOpt("repeat", playerConfig.repeat);
            jSONObject.putOpt("displaytitle", playerConfig.displayTitle);
            jSONObject.putOpt("displaydescription", playerConfig.displayDescription);
            jSONObject.putOpt("stretching", playerConfig.stretching);
            jSONObject.putOpt("thumbnailPreview", playerConfig.thumbnailPreview);
            Boolean bool = playerConfig.preload;
            // null counts as enabled, so only an explicit false writes "none".
            jSONObject.put("preload", bool == null || bool.booleanValue() ? "auto" : "none");
            jSONObject.putOpt("playlist", this.playlistItemHelper.d(playerConfig.playlist));
            String str2 = playerConfig.playlistUrl;
            // A playlist URL overwrites the serialised playlist under the same key, matching
            // parseConfig, where a string playlist sets playlistUrl.
            if (str2 != null) {
                jSONObject.putOpt("playlist", str2);
            }
            jSONObject.putOpt("playlistIndex", playerConfig.playlistIndex);
            jSONObject.put("useTextureView", playerConfig.useTextureView);
            if (dArr != null) {
                jSONArray = new JSONArray();
                for (double d : dArr) {
                    jSONArray.put(d);
                }
            } else {
                jSONArray = null;
            }
            jSONObject.putOpt("playbackRates", jSONArray);
            // The related and uiConfig sections are omitted when their JSON has no keys.
            if (playerConfig.related != null) {
                JSONObject relatedToJson = RelatedJson.relatedToJson(playerConfig.related);
                if (relatedToJson.length() > 0) {
                    jSONObject.putOpt("related", relatedToJson);
                }
            }
            if (playerConfig.uiConfig != null) {
                JSONObject uiConfigToJson = UiConfigJson.uiConfigToJson(playerConfig.uiConfig);
                if (uiConfigToJson.length() > 0) {
                    jSONObject.putOpt("uiConfig", uiConfigToJson);
                }
            }
            if (playerConfig.logoView != null) {
                jSONObject.putOpt("logoView", CtaType.logoViewToJson(playerConfig.logoView));
            }
            VersionedAd versionedAd = playerConfig.advertising;
            jSONObject.putOpt("advertising", versionedAd != null ? this.defaults.advertisingToJson(versionedAd) : null);
            jSONObject.putOpt("allowCrossProtocolRedirectsSupport", playerConfig.allowCrossProtocolRedirects);
            return jSONObject;
        } catch (JSONException e) {
            e.printStackTrace();
            return jSONObject;
        }
    }
}
