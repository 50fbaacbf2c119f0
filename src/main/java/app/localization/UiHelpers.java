/*
 * Provides a content colour and a merged text style to a content block through a composer, and
 * converts PlaybackInfo to a device info object and a JSONObject to a flat string map.
 */
package app.localization;

import android.os.Build;

import androidx.appcompat.widget.e0_2;

import app.callbacks3.SizedContentLayout;
import app.ui.lambda.TextStyle2;
import app.ui6.ColorLocals;
import app.ui6.MaterialText;
import app.ui7.Composer2;
import app.ui7.ComposerHandle;
import app.ui7.LocalProvider;
import app.ui7.LocalScopes;
import app.ui7.ProvidedEntry;
import app.ui7.RestartScope;

import functions.ContentBlock;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import playback.tracking.PlaybackInfo;

public final class UiHelpers {

    /**
     * Bits of i carry per-argument change state: j at mask 6, textStyle2 at 48, function2 at 384.
     * A zero slot is filled by asking the composer, which sets 4, 32 or 256 when changed and 2, 16
     * or 128 when not. With i = 0 and nothing changed, i2 is 146, so shouldExecute gets false and
     * may skip.
     */
    public static final void renderSurface(long j, TextStyle2 textStyle2, ContentBlock function2, ComposerHandle composer, int i) {
        Composer2 composer2 = composer.beginGroup(-684938728);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composer2.hasChanged(j) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer2.hasChangedObject(textStyle2) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer2.hasChangedInstance(function2) ? 256 : 128;
        }
        if (composer2.shouldExecute(i2 & 1, (i2 & 147) != 146)) {
            ProvidedEntry[] providedValues = new ProvidedEntry[2];
            LocalProvider compositionLocal = MaterialText.localTextStyle;
            // The caller's style is merged onto the style already provided, so only the fields it
            // sets override the inherited ones.
            TextStyle2 d = ((TextStyle2) composer2.consume(compositionLocal)).merge(textStyle2);
            providedValues[0] = e0_2.c(j, ColorLocals.contentColor);
            providedValues[1] = compositionLocal.provideValue(d);
            LocalScopes.provideAll(providedValues, function2, composer2, ((i2 >> 3) & 112) | 8);
        } else {
            composer2.skipGroup();
        }
        // The restart block captures the same four arguments so that the group can be run again
        // with them later.
        RestartScope z = composer2.endGroup();
        if (z != null) {
            z.updateBlock = new SizedContentLayout(j, textStyle2, function2, i);
        }
    }

    public static JSONObject deviceInfoToJson(PlaybackInfo playbackInfo) {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("applicationname", playbackInfo.sessionId);
            jSONObject.put("bundleId", playbackInfo.adTag);
            jSONObject.put("iossdkversion", playbackInfo.title);
            jSONObject.put("deviceModel", Build.MODEL);
            jSONObject.put("sdkplatform", playbackInfo.errorCode);
            // Booleans are written as 1 or 0 rather than true or false.
            jSONObject.put("texttospeech", playbackInfo.isMuted ? 1 : 0);
            jSONObject.put("systemcaptions", playbackInfo.isLive ? 1 : 0);
            jSONObject.put("hardwareacceleration", playbackInfo.errorText);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jSONObject;
    }

    /**
     * Nested objects are converted recursively and stored as the HashMap's toString, not as JSON
     * text, so {"a":{"b":1}} maps "a" to "{b=1}". Arrays and all other values keep their own
     * toString.
     */
    public static HashMap<String, String> jsonToMap(JSONObject jSONObject) throws JSONException {
        HashMap<String, String> hashMap = new HashMap<>();
        Iterator<String> keys = jSONObject.keys();
        while (keys.hasNext()) {
            String next = keys.next();
            Object value = jSONObject.get(next);
            if (value instanceof JSONObject) {
                value = jsonToMap((JSONObject) value);
            }
            hashMap.put(next, value.toString());
        }
        return hashMap;
    }
}
