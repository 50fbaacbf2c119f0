/*
 * Carries a social login's provider, provider user ID and token along with install parameters;
 * platform is always ANDROID.
 */
package com.cymedor.android.data.remote.request;

public final class SocialAuthRequest {

    private String provider;
    private String providerUserId;
    private String token;
    private String platform = "ANDROID";
    private InstallParams installParams;

    private SocialAuthRequest() {}

    public SocialAuthRequest(String provider, String providerUserId, String token) {
        this(provider, providerUserId, token, null);
    }

    public SocialAuthRequest(String provider, String providerUserId, String token, InstallParams installParams) {
        this.provider = provider;
        this.providerUserId = providerUserId;
        this.token = token;
        // Same rule as signup: a missing installParams becomes new InstallParams(null), so the
        // field is never null after either public constructor.
        if (installParams == null) {
            this.installParams = new InstallParams(null);
        } else {
            this.installParams = installParams;
        }
    }
}
