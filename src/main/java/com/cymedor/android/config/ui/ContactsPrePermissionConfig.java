/*
 * Holds the blurb, button text and subheader strings, which fromJson parses from a JSON object and
 * the getters expose.
 */
package com.cymedor.android.config.ui;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import logging.Logger;

import java.io.IOException;

public class ContactsPrePermissionConfig {
    private String blurb;
    private String ctaButtonText;
    private String subHeader;

    /**
     * Keys must match the field names, and a key absent from the input leaves its getter returning
     * null.
     */
    public static ContactsPrePermissionConfig fromJson(String json) {
        Moshi moshi = new Moshi.Builder().build();
        JsonAdapter<ContactsPrePermissionConfig> contactsPrePermissionConfigJsonAdapter = moshi.adapter(ContactsPrePermissionConfig.class);
        try {
            return contactsPrePermissionConfigJsonAdapter.fromJson(json);
        } catch (IOException e) {
            // On an IOException, such as malformed JSON, the input is logged and the method falls
            // through to return null.
            Logger.logError(e, json);
        }
        return null;
    }

    public String getBlurb() {
        return blurb;
    }

    public String getCtaButtonText() {
        return ctaButtonText;
    }

    public String getSubHeader() { return subHeader; }

}
