/*
 * Holds the referrals card's title, call-to-action text, button color and image path, parsed from
 * JSON. The getters return the fields as parsed, or null where a key was absent.
 */
package com.cymedor.android.config.ui;

import com.cymedor.android.config.RemoteConfigMoshiProvider;

import java.io.IOException;

import q.a.a;

public final class DashboardReferralsConfig {

    private String ctaButtonColor;

    private String ctaText;

    private String imagePath;

    private String title;

    /**
     * Returns null on IOException, after handing the exception to a.c.
     */
    public static DashboardReferralsConfig fromJson(String json) {
        try {
            return RemoteConfigMoshiProvider.provideMoshi()
                    .adapter(DashboardReferralsConfig.class)
                    .fromJson(json);
        } catch (IOException e) {
            a.c(e);
            return null;
        }
    }

    public String getCtaButtonColor() {
        return ctaButtonColor;
    }

    public String getCtaText() {
        return ctaText;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getTitle() {
        return title;
    }
}
