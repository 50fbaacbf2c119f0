/*
 * Holds a header and a subheader string, parsed from a JSON object by fromJson and read through
 * getters.
 */
package com.cymedor.android.config.ui;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import logging.Logger;

import java.io.IOException;

public class ContactsReviewScreenConfig {
	private String header;
	private String subHeader;

	/**
	 * Returns null instead of throwing when Moshi reports an IOException such as malformed JSON.
	 * Keys missing from the input leave their getter null.
	 */
	public static ContactsReviewScreenConfig fromJson(String json) {
		Moshi moshi = new Moshi.Builder().build();
		JsonAdapter<ContactsReviewScreenConfig> contactsReviewScreenConfigJsonAdapter = moshi.adapter(ContactsReviewScreenConfig.class);
		try {
			return contactsReviewScreenConfigJsonAdapter.fromJson(json);
		} catch (IOException e) {
			Logger.logError(e, json);
		}
		return null;
	}

	public String getHeader() {
		return header;
	}

	public String getSubHeader() {
		return subHeader;
	}

}
