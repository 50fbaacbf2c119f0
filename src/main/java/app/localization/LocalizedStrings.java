/*
 * Helpers around Android string resources: one builds a language-keyed JSON of player error
 * messages, another resolves a resource inside a composition, and a() creates and registers a v_2
 * for the given options and client.
 */
package app.localization;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.cymedor.android.R;

import io.sentry.android.core.l0_2;
import io.sentry.android.core.v_2;
import io.sentry.n4_2;
import io.sentry.u6_2;

import java.lang.ref.WeakReference;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import app.ui7.Composer;

public final class LocalizedStrings implements io.sentry.metrics.b_2 {
    public static String getNonEmptyString(Context context, int i) {
        String string = context.getString(i);
        // Empty resources become null so that buildErrorStringsJson can skip them, because
        // org.json's put with a null value removes the key.
        if (string.isEmpty()) {
            return null;
        }
        return string;
    }

    public static JSONObject buildErrorStringsJson(io.sentry.android.replay.util.a_2 contextHolder) {
        try {
            Context context = (Context) ((WeakReference) contextHolder.a).get();
            // The context is held weakly, so once it has been collected the result is an empty
            // object.
            if (context == null) {
                return new JSONObject();
            }
            JSONObject result = new JSONObject();
            String language = Locale.getDefault().getLanguage();
            JSONObject languageStrings = new JSONObject();
            JSONObject errors = new JSONObject();
            errors.put("badConnection", getNonEmptyString(context, R.string.jwplayer_errors_bad_connection));
            errors.put("cantLoadPlayer", getNonEmptyString(context, R.string.jwplayer_errors_cant_load_player));
            errors.put("cantPlayVideo", getNonEmptyString(context, R.string.jwplayer_errors_cant_play_video));
            errors.put("liveStreamDown", getNonEmptyString(context, R.string.jwplayer_errors_live_stream_down));
            errors.put("protectedContent", getNonEmptyString(context, R.string.jwplayer_errors_protected_content));
            errors.put("technicalError", getNonEmptyString(context, R.string.jwplayer_errors_technical_error));
            languageStrings.put("errors", errors);
            // The result is nested as {language: {"errors": {...}}}; under an English default
            // locale this gives {"en": {"errors": {"badConnection": ...}}}.
            result.put(language, languageStrings);
            return result;
        } catch (JSONException e) {
            e.getMessage();
            // A JSON failure also yields an empty object, so callers never receive null from this
            // method.
            return new JSONObject();
        }
    }

    @Override
    public io.sentry.metrics.a_2 a(u6_2 options, n4_2 client) {
        v_2 instance = new v_2(options, client);
        l0_2.e.c(instance);
        return instance;
    }

    public static final String getComposeString(Composer composer, int i) {
        // The first local is read and its value discarded; the string comes from the resources of
        // the Context local.
        composer.consume(AndroidCompositionLocals_androidKt.a_5);
        return ((Context) composer.consume(AndroidCompositionLocals_androidKt.b_4)).getResources().getString(i);
    }
}
