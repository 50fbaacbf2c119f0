/*
 * Holds display options for a bundle offer. The options are parsed once from JSON and then exposed
 * read-only through getters.
 */
package com.cymedor.android.config.ui;

import androidx.annotation.Keep;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import logging.Logger;

import java.io.IOException;

/**
 * Keeps the class and its field names through code shrinking, since the Moshi adapter finds the
 * fields by reflection.
 */
@Keep
public class BundleOptionsConfig {
    private boolean displayOriginalPrice;
    private boolean displayPayAsYouGoFirst;
    private String bundleHeader;
    private String primaryColor;
    private String promotionalColor;
    private String singleLetterHeader;

    /**
     * Builds a new Moshi adapter on each call and fills fields by matching JSON keys to field
     * names exactly. Missing keys keep Java defaults, so {"bundleHeader":"Save"} gives
     * displayOriginalPrice false and primaryColor null. Malformed input is logged and yields null.
     */
    public static BundleOptionsConfig fromJson(String json) {
        Moshi moshi = new Moshi.Builder().build();
        JsonAdapter<BundleOptionsConfig> bundleOptionsConfigJsonAdapter = moshi.adapter(BundleOptionsConfig.class);
        try {
            return bundleOptionsConfigJsonAdapter.fromJson(json);
        } catch (IOException e) {
            Logger.logError(e, json);
        }
        return null;
    }

    public String getBundleHeader() {
        return bundleHeader;
    }

    public String getPrimaryColor() {
        return primaryColor;
    }

    public String getPromotionalColor() {
        return promotionalColor;
    }

    public String getSingleLetterHeader() { return singleLetterHeader; }

    public boolean isDisplayOriginalPrice() {
        return displayOriginalPrice;
    }

    public boolean isDisplayPayAsYouGoFirst() {
        return displayPayAsYouGoFirst;
    }
}
