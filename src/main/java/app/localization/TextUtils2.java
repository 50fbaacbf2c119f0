/*
 * Static helpers: an ad break parser, radix and decimal digit checks, character case and
 * whitespace tests, and an interface method that builds and registers a t_2.
 */
package app.localization;

import adbreak.AdBreakData;

import com.google.android.gms.internal.ads.q_2;

import io.sentry.android.core.l0_2;
import io.sentry.android.core.t_2;
import io.sentry.n4_2;
import io.sentry.u6_2;

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ranges.IntSpan;

public class TextUtils2 implements io.sentry.logger.c_2 {
    public static Thread mainThread;

    /**
     * The four keys are read only to require that each one exists with a convertible type. If any
     * is missing the method returns null; otherwise a new AdBreakData comes back.
     */
    public static AdBreakData parseAdBreak(JSONObject jSONObject) {
        ArrayList arrayList = new ArrayList();
        try {
            jSONObject.getInt("item");
            jSONObject.getString("breakid");
            JSONArray jSONArray = jSONObject.getJSONArray("tags");
            jSONObject.getString("offset");
            for (int i = 0; i < jSONArray.length(); i++) {
                arrayList.add(jSONArray.getString(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        return new AdBreakData();
    }

    /**
     * Accepts radix 2 through 36. Any other value, such as 1 or 37, is passed to a_2.c together
     * with the range 2..36.
     */
    public static void checkRadix(int i) {
        if (2 <= i && i < 37) {
            return;
        }
        com.google.android.gms.maps.a_2.c(q_2.b(i, "radix ", " was not in valid range "), new IntSpan(2, 36, 1));
    }

    /**
     * Character.digit with radix 10 also accepts non-ASCII decimal digits. '7' gives 7, and any
     * non-digit throws.
     */
    public static int digitValue(char c) {
        int digit = Character.digit((int) c, 10);
        if (digit >= 0) {
            return digit;
        }
        throw new IllegalArgumentException("Char " + c + " is not a decimal digit");
    }

    /**
     * With z false, only identical chars match. With z true, both chars are uppercased and those
     * results are then lowercased, which also matches characters whose uppercase forms differ but
     * whose lowercase forms agree.
     */
    public static final boolean equalsIgnoreCase(char c, char c2, boolean z) {
        if (c == c2) {
            return true;
        }
        if (!z) {
            return false;
        }
        char upperCase = Character.toUpperCase(c);
        char upperCase2 = Character.toUpperCase(c2);
        return upperCase == upperCase2 || Character.toLowerCase(upperCase) == Character.toLowerCase(upperCase2);
    }

    public static boolean isWhitespaceChar(char c) {
        // isSpaceChar adds Unicode space separators such as the no-break space, which isWhitespace
        // rejects.
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    /**
     * When uppercasing gives one char, the title-case form is returned, so 'a' gives "A". When it
     * gives more, the first char is kept and the rest is lowercased, so 'ß' becomes "SS" and then
     * "Ss". For code 329 the full uppercase string is returned unchanged.
     */
    public static String capitalizeChar(char c) {
        Locale locale = Locale.ROOT;
        locale.getClass();
        String valueOf = String.valueOf(c);
        valueOf.getClass();
        String upperCase = valueOf.toUpperCase(locale);
        upperCase.getClass();
        if (upperCase.length() <= 1) {
            String valueOf2 = String.valueOf(c);
            valueOf2.getClass();
            String upperCase2 = valueOf2.toUpperCase(locale);
            upperCase2.getClass();
            if (!upperCase.equals(upperCase2)) {
                return upperCase;
            }
            return String.valueOf(Character.toTitleCase(c));
        } else if (c == 329) {
            return upperCase;
        } else {
            char charAt = upperCase.charAt(0);
            String substring = upperCase.substring(1);
            substring.getClass();
            String lowerCase = substring.toLowerCase(locale);
            lowerCase.getClass();
            return charAt + lowerCase;
        }
    }

    @Override
    public io.sentry.logger.b_2 a(u6_2 options, n4_2 client) {
        t_2 processor = new t_2(options, client);
        l0_2.e.c(processor);
        return processor;
    }
}
