/*
 * Holds title, body and boldBody strings decoded from JSON by fromJson, the same three fields as
 * the start and add-photo tutorial configs.
 */
package com.cymedor.android.config.ui;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import logging.Logger;

import java.io.IOException;

public class LetterTutorialSenderConfig {
	private String title;
	private String body;
	private String boldBody;

	/**
	 * Gives null after logging when the JSON cannot be read, and leaves a field null for any key
	 * the JSON does not contain.
	 */
	public static LetterTutorialSenderConfig fromJson(String json) {
		Moshi moshi = new Moshi.Builder().build();
		JsonAdapter<LetterTutorialSenderConfig> LetterTutorialSenderConfigJsonAdapter =
				moshi.adapter(LetterTutorialSenderConfig.class);
		try {
			return LetterTutorialSenderConfigJsonAdapter.fromJson(json);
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

	public String getTitle() {
		return title;
	}

}
