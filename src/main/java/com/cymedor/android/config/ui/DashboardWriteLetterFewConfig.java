/*
 * Holds the write-letter card's background and button colors, blurb and call-to-action text,
 * parsed from JSON. Unlike the Many variant, its blurb is fixed text with no placeholder.
 */
package com.cymedor.android.config.ui;

import com.cymedor.android.config.RemoteConfigMoshiProvider;

import java.io.IOException;

import q.a.a;

public final class DashboardWriteLetterFewConfig {

    private String backgroundColor;

    private String blurb;

    private String ctaButtonColor;

    private String ctaText;

    /**
     * An IOException during parsing is passed to a.c and null is returned, so callers must handle
     * a missing config.
     */
    public static DashboardWriteLetterFewConfig fromJson(String json) {
        try {
            return RemoteConfigMoshiProvider.provideMoshi()
                    .adapter(DashboardWriteLetterFewConfig.class)
                    .fromJson(json);
        } catch (IOException e) {
            a.c(e);
            return null;
        }
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public String getBlurb() {
        return blurb;
    }

    public String getCtaButtonColor() {
        return ctaButtonColor;
    }

    public String getCtaText() {
        return ctaText;
    }
}
