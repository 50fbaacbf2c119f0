/*
 * Holds the title, body and call-to-action button text parsed from a JSON object, and exposes them
 * through getters.
 */
package com.cymedor.android.config.ui;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import logging.Logger;

import java.io.IOException;

public class LetterTutorialDeclinedConfig {
	private String title;
	private String body;
	private String ctaButtonText;

	/**
	 * Missing keys stay null. Malformed input takes the logged IOException path and returns null
	 * instead of throwing.
	 */
	public static LetterTutorialDeclinedConfig fromJson(String json) {
		Moshi moshi = new Moshi.Builder().build();
		JsonAdapter<LetterTutorialDeclinedConfig> letterTutorialDeclinedConfigJsonAdapter =
				moshi.adapter(LetterTutorialDeclinedConfig.class);
		try {
			return letterTutorialDeclinedConfigJsonAdapter.fromJson(json);
		} catch (IOException e) {
			Logger.logError(e, json);
		}
		return null;
	}

	public String getBody() {
		return body;
	}

	public String getCtaButtonText() {
		return ctaButtonText;
	}

	public String getTitle() {
		return title;
	}

}
