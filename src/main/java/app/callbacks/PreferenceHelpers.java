/*
 * Small static helpers for preferences, composer flags and string joining, each doing its work in
 * one call chain with no shared state.
 */
package app.callbacks;

import android.content.SharedPreferences;

public final class PreferenceHelpers {
    public static void putString2(SharedPreferences sharedPreferences, String str, String str2) {
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        sharedPreferences.edit().putString(str, str2).apply();
    }

    public static void setBooleans(q1.r_2 composer, boolean z, boolean z2, boolean z3) {
        composer.X(z);
        composer.X(z2);
        composer.X(z3);
    }

    public static String concat(char c, String str, String str2) {
        // For example, concat('/', "a", "b") yields "a/b".
        return str + c + str2;
    }
}
