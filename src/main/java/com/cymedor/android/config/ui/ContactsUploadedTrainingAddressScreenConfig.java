/*
 * Holds six strings (two button titles, two blurb texts, a header and a subheader), decoded from
 * JSON by fromJson and read back through getters.
 */
package com.cymedor.android.config.ui;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import logging.Logger;

import java.io.IOException;

public class ContactsUploadedTrainingAddressScreenConfig {
	private String ctaButtonTitle;
	private String secondaryButtonTitle;
	private String blurbText1;
	private String blurbText2;
	private String header;
	/**
	 * The JSON key must be spelled subheader, all lower case, to land here, since Moshi matches
	 * field names exactly.
	 */
	private String subheader;

	/**
	 * Each call creates its own Moshi adapter. Malformed JSON is logged with the input and gives
	 * null, so callers must check the result before using any getter.
	 */
	public static ContactsUploadedTrainingAddressScreenConfig fromJson(String json) {
		Moshi moshi = new Moshi.Builder().build();
		JsonAdapter<ContactsUploadedTrainingAddressScreenConfig> contactsUploadedTrainingAddressScreenConfigJsonAdapter = moshi.adapter(ContactsUploadedTrainingAddressScreenConfig.class);
		try {
			return contactsUploadedTrainingAddressScreenConfigJsonAdapter.fromJson(json);
		} catch (IOException e) {
			Logger.logError(e, json);
		}
		return null;
	}

	public String getBlurbText1() {
		return blurbText1;
	}

	public String getBlurbText2() {
		return blurbText2;
	}

	public String getCtaButtonTitle() {
		return ctaButtonTitle;
	}

	public String getHeader() {
		return header;
	}

	public String getSecondaryButtonTitle() {
		return secondaryButtonTitle;
	}

	public String getSubheader() {
		return subheader;
	}

}
