/*
 * Wraps one interstitial: a name, title, subtitle, call-to-action text, a target screen string and
 * a list of messages, each pairing text with an image URL.
 */
package com.cymedor.android.data.remote.response;

import java.util.List;

/**
 * Model for interstitial
 * as json response
 */

public final class InterstitialJsonResponse {

    public InterstitialJson interstitial;

    public static class InterstitialJson {

        public String name;
        public String title;
        public String subtitle;
        public String callToActionText;
        public List<InterstitialMessageJson> messages;
        public String screen;
    }

    public static class InterstitialMessageJson {

        public String text;
        public String imageUrl;
    }
}
