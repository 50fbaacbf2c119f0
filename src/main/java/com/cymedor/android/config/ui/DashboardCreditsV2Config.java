/*
 * Holds the dashboard credits title and two-line blurbs for zero, one and several credits, parsed
 * from JSON by Moshi. Each getter returns its field unchanged, and a key missing from the JSON
 * leaves its field null.
 */
package com.cymedor.android.config.ui;

import com.cymedor.android.config.RemoteConfigMoshiProvider;

import java.io.IOException;

import q.a.a;

public final class DashboardCreditsV2Config {

    /**
     * The 0, 1 and Multiple pairs cover the three credit counts; callers decide which pair to
     * show.
     */
    private String blurb0CreditsLine1;
    private String blurb0CreditsLine2;
    private String blurb1CreditLine1;
    private String blurb1CreditLine2;
    private String blurbMultipleCreditsLine1;
    private String blurbMultipleCreditsLine2;
    private String title;

    /**
     * Malformed input that raises IOException yields null after the exception goes to a.c, so
     * callers must check the result.
     */
    public static DashboardCreditsV2Config fromJson(String json) {
        try {
            return RemoteConfigMoshiProvider.provideMoshi()
                    .adapter(DashboardCreditsV2Config.class)
                    .fromJson(json);
        } catch (IOException e) {
            a.c(e);
            return null;
        }
    }

    public String getBlurb0CreditsLine1() {
        return blurb0CreditsLine1;
    }

    public String getBlurb0CreditsLine2() {
        return blurb0CreditsLine2;
    }

    public String getBlurb1CreditLine1() {
        return blurb1CreditLine1;
    }

    public String getBlurb1CreditLine2() {
        return blurb1CreditLine2;
    }

    public String getBlurbMultipleCreditsLine1() {
        return blurbMultipleCreditsLine1;
    }

    public String getBlurbMultipleCreditsLine2() {
        return blurbMultipleCreditsLine2;
    }

    public String getTitle() {
        return title;
    }
}
