/*
 * Process-wide holder for the current AuthToken. init creates the singleton together with its
 * cache, getAuthToken loads from the cache on first use, and setAuthToken updates memory and, if
 * asked, storage.
 */
package com.cymedor.android.persistence;

import android.content.Context;

import androidx.annotation.Keep;

import cp.Logger;

@Keep
public final class AuthTokenManager {
    /**
     * volatile so the double-checked locking in init publishes a fully built instance to other
     * threads.
     */
    private static volatile AuthTokenManager instance;
    private AuthToken authToken;
    private AuthTokenCache authTokenCache;

    private AuthTokenManager(Context context) {
        authTokenCache = new AuthTokenCache(context);
    }

    /**
     * When uninitialized it only logs and returns null, so a caller such as AuthToken.getCurrent
     * then fails with a NullPointerException.
     */
    public static AuthTokenManager getInstance() {
        if (instance == null) {
            Logger.error("AuthTokenManager must be initialized " +
                    "with init(Context context) before using context-less instance accessor");
        }

        return instance;
    }

    /**
     * Once an instance exists, later calls ignore their context and return that instance.
     */
    public static AuthTokenManager init(Context context) {
        if (instance == null) {
            synchronized (AuthTokenManager.class) {
                if (instance == null) {
                    instance = new AuthTokenManager(context);
                }
            }
        }

        return instance;
    }

    AuthToken getAuthToken() {
        // If load returns null, the field stays null, so the next call reads the preferences
        // again.
        if (authToken == null) {
            this.authToken = authTokenCache.load();
        }

        return this.authToken;
    }

    void setAuthToken(AuthToken authToken, boolean persist) {
        this.authToken = authToken;

        // The else binds to the inner if. With persist false nothing is saved or cleared, and only
        // the in-memory token changes.
        if (persist)
            if (authToken != null)
                this.authTokenCache.save(authToken);
            else
                this.authTokenCache.clear();
    }
}
