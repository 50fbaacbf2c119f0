/*
 * Stores the user id and token in a private SharedPreferences file and copies them into
 * SessionStore.instance. save and clear update both places, while load reads only the preferences.
 */
package com.cymedor.android.persistence;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Keep;

import ig.SessionStore;

@Keep
public final class AuthTokenCache {
    private final static String USER_CREDENTIALS_FILE = "USER_CREDENTIALS_FILE";
    private final static String USER_ID = "USER_ID";
    private final static String TOKEN = "TOKEN";

    private final SharedPreferences sharedPreferences;

    /**
     * Package-private, so it is created by AuthTokenManager within this package.
     */
    AuthTokenCache(Context context) {
        sharedPreferences = context.getSharedPreferences(USER_CREDENTIALS_FILE, Context.MODE_PRIVATE);
    }

    public void clear() {
        // apply() writes asynchronously and removes every key in this file, not only the two
        // credential keys.
        sharedPreferences.edit().clear().apply();

        SessionStore.instance.setToken(null);
        SessionStore.instance.setUserId(null);
    }

    public AuthToken load() {
        String userId = sharedPreferences.getString(USER_ID, null);
        String token = sharedPreferences.getString(TOKEN, null);

        // Returns a token only when both keys are stored; if either is missing, the result is
        // null.
        if (userId != null && token != null) {
            return new AuthToken(userId, token);
        }

        return null;
    }

    public void save(AuthToken authToken) {
        String userId = authToken.getUserId();
        String token = authToken.getToken();

        // An incomplete token is ignored: nothing is written and SessionStore keeps its current
        // values.
        if (userId == null || token == null) return;
        sharedPreferences.edit().putString(USER_ID, userId).putString(TOKEN, token).apply();

        SessionStore.instance.setToken(token);
        SessionStore.instance.setUserId(userId);
    }
}
