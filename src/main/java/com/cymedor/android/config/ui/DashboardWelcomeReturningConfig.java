/*
 * Holds the welcome title template for a returning visit, parsed from JSON; fromJson gives null
 * when parsing throws IOException.
 */
package com.cymedor.android.config.ui;

import com.cymedor.android.config.RemoteConfigMoshiProvider;

import java.io.IOException;

import q.a.a;

public final class DashboardWelcomeReturningConfig {

    private String titleTemplate;

    public static DashboardWelcomeReturningConfig fromJson(String json) {
        try {
            return RemoteConfigMoshiProvider.provideMoshi()
                    .adapter(DashboardWelcomeReturningConfig.class)
                    .fromJson(json);
        } catch (IOException e) {
            a.c(e);
            return null;
        }
    }

    /**
     * replace works on literal text, not a pattern, and covers every occurrence, so "Welcome back,
     * %FIRST_NAME%" becomes "Welcome back, " followed by firstName.
     */
    public String getTitle(String firstName) {
        return titleTemplate.replace("%FIRST_NAME%", firstName);
    }
}
