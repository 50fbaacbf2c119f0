/*
 * Holds the write-letter card's colors, call-to-action text and a blurb template, parsed from
 * JSON; fromJson returns null when parsing throws IOException.
 */
package com.cymedor.android.config.ui;

import com.cymedor.android.config.RemoteConfigMoshiProvider;

import java.io.IOException;

import q.a.a;

public final class DashboardWriteLetterManyConfig {

    private String backgroundColor;

    private String blurbTemplate;

    private String ctaButtonColor;

    private String ctaText;

    public static DashboardWriteLetterManyConfig fromJson(String json) {
        try {
            return RemoteConfigMoshiProvider.provideMoshi()
                    .adapter(DashboardWriteLetterManyConfig.class)
                    .fromJson(json);
        } catch (IOException e) {
            a.c(e);
            return null;
        }
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    /**
     * The count becomes decimal text and replaces every %NUMBER_OF_PEOPLE%: the template "Write to
     * %NUMBER_OF_PEOPLE% people" with 4 gives "Write to 4 people", and a negative count keeps its
     * minus sign.
     */
    public String getBlurb(int numberOfPeople) {
        return blurbTemplate.replace("%NUMBER_OF_PEOPLE%", String.valueOf(numberOfPeople));
    }

    public String getCtaButtonColor() {
        return ctaButtonColor;
    }

    public String getCtaText() {
        return ctaText;
    }
}
