/*
 * Holds a countdown text template read from JSON; fromJson returns null when parsing throws
 * IOException, after passing the exception to a.c.
 */
package com.cymedor.android.config.ui;

import com.cymedor.android.config.RemoteConfigMoshiProvider;

import java.io.IOException;

import q.a.a;

public final class DashboardCountdownConfig {

    private String timeLeftTemplate;

    public static DashboardCountdownConfig fromJson(String json) {
        try {
            return RemoteConfigMoshiProvider.provideMoshi()
                    .adapter(DashboardCountdownConfig.class)
                    .fromJson(json);
        } catch (IOException e) {
            a.c(e);
            return null;
        }
    }

    /**
     * Every literal %TIME_AND_UNITS% is replaced: the template "Ends in %TIME_AND_UNITS%" with "3
     * days" gives "Ends in 3 days".
     */
    public String getTimeLeft(String timeLeft) {
        return timeLeftTemplate.replace("%TIME_AND_UNITS%", timeLeft);
    }
}
