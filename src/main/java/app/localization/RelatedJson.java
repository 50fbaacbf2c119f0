/*
 * Converts the related/autoplay section between JSON and AutoplayConfig, filling a media id into
 * the file template while parsing.
 */
package app.localization;

import config.AutoplayConfig;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import text.StringUtils;

public final class RelatedJson {

    public static AutoplayConfig parseRelated(String str, JSONObject jSONObject) {
        AutoplayConfig.Builder builder = new AutoplayConfig.Builder();
        String optString = jSONObject.optString("file", null);
        if (optString != null) {
            // The placeholder search is case-insensitive, only the first occurrence is replaced,
            // and 7 is the length of "mediaid". "feed/MEDIAID.json" with str "abc" becomes
            // "feed/abc.json", while a null str leaves the template unchanged.
            int indexOf = optString.toLowerCase(Locale.US).indexOf("mediaid");
            if (indexOf >= 0 && str != null) {
                String substring = optString.substring(0, indexOf);
                // replace the "mediaid" placeholder with the given media id
                optString = StringUtils.concat(substring, str, optString.substring(indexOf + 7));
            }
        }
        builder.file = optString;
        builder.onComplete = jSONObject.optString("oncomplete", null);
        builder.onClick = jSONObject.optString("onclick", null);
        builder.autoplayMessage = jSONObject.optString("autoplaymessage", null);
        // The timer is set only when the key exists; its fallback of 10 applies when the value is
        // not an int.
        if (jSONObject.has("autoplaytimer")) {
            builder.autoplayTimer = jSONObject.optInt("autoplaytimer", 10);
        }
        return new AutoplayConfig(builder);
    }

    public static JSONObject relatedToJson(AutoplayConfig autoplayConfig) {
        JSONObject jSONObject = new JSONObject();
        try {
            // putOpt drops null fields, so the output holds only the values that were set.
            jSONObject.putOpt("file", autoplayConfig.file);
            jSONObject.putOpt("oncomplete", autoplayConfig.onComplete);
            jSONObject.putOpt("onclick", autoplayConfig.onClick);
            jSONObject.putOpt("autoplaytimer", autoplayConfig.autoplayTimer);
            jSONObject.putOpt("autoplaymessage", autoplayConfig.autoplayMessage);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jSONObject;
    }
}
