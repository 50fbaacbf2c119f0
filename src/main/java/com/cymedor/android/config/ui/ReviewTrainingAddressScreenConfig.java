/*
 * Holds a header, a blurb and three button titles, decoded from JSON by fromJson and read through
 * getters.
 */
package com.cymedor.android.config.ui;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import logging.Logger;

import java.io.IOException;

public class ReviewTrainingAddressScreenConfig {
	private String ctaButtonTitle;
	private String dismissButtonTitle;
	private String updateButtonTitle;
	private String blurbText;
	private String header;

	/**
	 * If any of the five keys is missing from the JSON, its getter returns null. An IOException
	 * during parsing is logged with the input, and the method returns null.
	 */
	public static ReviewTrainingAddressScreenConfig fromJson(String json) {
		Moshi moshi = new Moshi.Builder().build();
		JsonAdapter<ReviewTrainingAddressScreenConfig> reviewTrainingAddressScreenConfigJsonAdapter = moshi.adapter(ReviewTrainingAddressScreenConfig.class);
		try {
			return reviewTrainingAddressScreenConfigJsonAdapter.fromJson(json);
		} catch (IOException e) {
			Logger.logError(e, json);
		}
		return null;
	}

	public String getBlurbText() {
		return blurbText;
	}

	public String getCtaButtonTitle() {
		return ctaButtonTitle;
	}

	public String getDismissButtonTitle() {
		return dismissButtonTitle;
	}

	public String getHeader() {
		return header;
	}

	public String getUpdateButtonTitle() {
		return updateButtonTitle;
	}

}
