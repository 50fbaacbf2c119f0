/*
 * Static helpers with no shared state. One is a UI function that passes modifier and function1 to
 * a recaptcha helper unless the composer lets it skip. Others read an ad position and a client
 * type from JSON, and two recursive lookups climb a chain of containers or class ids.
 */
package app.util;

import android.text.TextUtils;

import app.core2.c0_2;

import eb0.m;

import f2.j_2;

import f90.l_2;

import java.util.Locale;

import org.json.JSONObject;

import app.ui7.p_2;
import app.ui7.r_2;
import app.ui7.t2_2;

import ua0.f_2;

import v90.d0_2;
import v90.e_2;
import v90.h_2;
import v90.k_2;
import v90.z_2;

public final class JsonUtils {
    public static final void showRecaptchaContent(j_2 modifier, l_2 function1, p_2 composer, int changed) {
        int dirty;
        r_2 composerImpl = composer.i(-932836462);
        // Bits 1-2 of changed cover modifier and bits 4-5 cover function1. When a pair is 0 the
        // composer is asked through N or B, giving 4 or 32 on true and 2 or 16 on false. With
        // changed 0 and both false, dirty is 18, so (dirty & 19) != 18 is false and r may lead to
        // H() instead.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.N(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.B(function1) ? 32 : 16;
        }
        if (composerImpl.r(dirty & 1, (dirty & 19) != 18)) {
            com.google.android.recaptcha.internal.c_2.b(j2.l_2.a(modifier, function1), composerImpl);
        } else {
            composerImpl.H();
        }
        // The scope keeps the original changed, not dirty.
        t2_2 scope = composerImpl.Z();
        if (scope != null) {
            scope.d = new c0_2(changed, modifier, function1);
        }
    }

    public static ur.d_2 parseAdPosition(JSONObject jSONObject) {
        String position = jSONObject.optString("adposition");
        if (position.isEmpty()) {
            position = jSONObject.optString("offset");
        }
        ur.d_2 defaultPosition = ur.d_2.PRE;
        // {} gives PRE and {"adposition":""} gives UNKNOWN, while an empty "adposition" string
        // first falls back to "offset", so {"offset":"30"} reaches the parsing below.
        if (position.isEmpty() && !jSONObject.has("adposition")) {
            return defaultPosition;
        }
        ur.d_2 unknownPosition = ur.d_2.UNKNOWN;
        if (position.isEmpty()) {
            return unknownPosition;
        }
        try {
            Locale locale = Locale.US;
            // Locale.US keeps the case mapping independent of the device locale, so "mid" matches
            // MID everywhere.
            String upperCase = position.toUpperCase(locale);
            return ur.d_2.valueOf(upperCase);
        } catch (IllegalArgumentException e2) {
            e2.printStackTrace();
            // A percentage or a positive number means a mid-roll position.
            if (position.endsWith("%")) {
                return ur.d_2.MID;
            }
            try {
                // "25%" and "30" give MID, "0" or "-5" give PRE, and text such as "abc" gives
                // UNKNOWN.
                return Double.parseDouble(position) > 0.0d ? ur.d_2.MID : defaultPosition;
            } catch (NumberFormatException e5) {
                e5.printStackTrace();
                return unknownPosition;
            }
        }
    }

    public static int getClientType(JSONObject jSONObject) {
        String client = jSONObject.optString("client");
        return TextUtils.isEmpty(client) ? 1 : androidx.media3.exoplayer.source.mediaparser.b_2.a(client);
    }

    /**
     * Returns the container whose own container is a d0_2, if it is an h_2. For A in B in C in a
     * d0_2, the call on A recurses to B and returns C; null comes back when no d0_2 is reached.
     */
    public static final h_2 findOuterClassifier(k_2 descriptor) {
        k_2 container = descriptor.f_5();
        if (container != null && !(descriptor instanceof d0_2)) {
            if (!(container.f_5() instanceof d0_2)) {
                return findOuterClassifier(container);
            }
            if (container instanceof h_2) {
                return (h_2) container;
            }
        }
        return null;
    }

    public static final e_2 findClass(z_2 module, ua0.c_2 classId) {
        // A true d() ends the recursion below with null.
        if (classId.d()) {
            return null;
        }
        eb0.j_2 scope = module.t0(classId.e()).m();
        f_2 name = classId.f();
        da0.b_2 location = da0.b_2.FROM_BUILTINS;
        h_2 classifier = ((eb0.a_2) scope).g(name, location);
        e_2 result = classifier instanceof e_2 ? (e_2) classifier : null;
        if (result != null) {
            return result;
        }
        // Falls back to looking the class up inside its outer class.
        e_2 outer = findClass(module, classId.e());
        m memberScope = outer != null ? outer.O() : null;
        h_2 nested = null;
        if (memberScope != null) {
            f_2 nestedName = classId.f();
            nested = memberScope.g(nestedName, location);
        }
        return nested instanceof e_2 ? (e_2) nested : null;
    }
}
