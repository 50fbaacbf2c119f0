/*
 * Records which provider a sign-in came from, the user id it gave and its token. The constructor
 * is private, so instances come only from the two factory methods, and each of those fixes the
 * provider.
 */
package com.cymedor.android.model;

import androidx.annotation.Keep;

/**
 * The SocialIdentity class contains data we are able to grab from
 * one of our social identity providers (e.g. Google, Facebook, etc.).
 */
@Keep
public class SocialIdentity {
    private SocialProvider provider;
    private String providerUserId;
    private String token;

    private SocialIdentity(SocialProvider provider, String providerUserId, String token) {
        this.provider = provider;
        this.providerUserId = providerUserId;
        this.token = token;
    }

    /**
     * Facebook identities need both the provider's user id and the token.
     */
    public static SocialIdentity withFacebook(String providerUserId, String token) {
        return new SocialIdentity(SocialProvider.FACEBOOK, providerUserId, token);
    }

    /**
     * Google identities carry only a token, so getProviderUserId returns null for them.
     */
    public static SocialIdentity withGoogle(String token) {
        return new SocialIdentity(SocialProvider.GOOGLE, null, token);
    }

    public SocialProvider getProvider() {
        return provider;
    }

    public String getProviderUserId() {
        return providerUserId;
    }

    public String getToken() {
        return token;
    }

    @Override
    public String toString() {
        return "SocialIdentity{" +
                "provider=" + provider +
                ", providerUserId='" + providerUserId + '\'' +
                ", token='" + token + '\'' +
                '}';
    }
}
