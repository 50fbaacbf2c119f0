/*
 * Holds the texts for a welcome step, including two button labels and a continue title, plus one
 * flag, all decoded from JSON by fromJson.
 */
package com.cymedor.android.config.ui;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import logging.Logger;

import java.io.IOException;

public class LetterTutorialWelcomeConfig {
	private String title;
	private String body;
	private String boldBody;
	private String denyButtonText;
	private String ctaButtonText;
	private String continueWithTitle;
	/**
	 * Defaults to false when the JSON has no includeUserName key, since Moshi leaves absent
	 * primitive fields at their Java default.
	 */
	private boolean includeUserName;

	/**
	 * Malformed JSON is logged and gives null instead of an instance.
	 */
	public static LetterTutorialWelcomeConfig fromJson(String json) {
		Moshi moshi = new Moshi.Builder().build();
		JsonAdapter<LetterTutorialWelcomeConfig> LetterTutorialWelcomeConfigJsonAdapter =
				moshi.adapter(LetterTutorialWelcomeConfig.class);
		try {
			return LetterTutorialWelcomeConfigJsonAdapter.fromJson(json);
		} catch (IOException e) {
			Logger.logError(e, json);
		}
		return null;
	}

	public String getBody() {
		return body;
	}

	public String getBoldBody() {
		return boldBody;
	}

	public String getContinueWithTitle() { return continueWithTitle; }

	public String getCtaButtonText() {
		return ctaButtonText;
	}

	public String getDenyButtonText() {
		return denyButtonText;
	}

	public String getTitle() {
		return title;
	}

	public boolean isIncludeUserName() { return includeUserName; }
}
