/*
 * Holds the welcome title template for a first visit, parsed from JSON; fromJson gives null when
 * parsing throws IOException.
 */
package com.cymedor.android.config.ui;

import com.cymedor.android.config.RemoteConfigMoshiProvider;

import java.io.IOException;

import q.a.a;

public final class DashboardWelcomeFirstTimeConfig {
    private String titleTemplate;

    public static DashboardWelcomeFirstTimeConfig fromJson(String json) {
        try {
            return RemoteConfigMoshiProvider.provideMoshi()
                    .adapter(DashboardWelcomeFirstTimeConfig.class)
                    .fromJson(json);
        } catch (IOException e) {
            a.c(e);
            return null;
        }
    }

    /**
     * Every literal %FIRST_NAME% in the template is replaced with firstName; if firstName or the
     * template is null, replace throws NullPointerException.
     */
    public String getTitle(String firstName) {
        return titleTemplate.replace("%FIRST_NAME%", firstName);
    }
}
