package com.cymedor.android.config;

import com.squareup.moshi.Moshi;

/**
 * Provides a lazily created, shared instance of a Moshi.
 */
public final class RemoteConfigMoshiProvider {

    private static Moshi moshi;

    /**
     * Built on the first call and returned unchanged afterwards.
     */
    public static Moshi provideMoshi() {
        if (moshi == null) {
            moshi = new Moshi.Builder().build();
        }
        return moshi;
    }
}
