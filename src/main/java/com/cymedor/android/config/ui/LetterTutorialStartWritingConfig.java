/*
 * Holds three strings (title, body and boldBody), filled from JSON by fromJson and read through
 * getters.
 */
package com.cymedor.android.config.ui;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import logging.Logger;

import java.io.IOException;

public class LetterTutorialStartWritingConfig {
	private String title;
	private String body;
	private String boldBody;

	/**
	 * Builds a new Moshi instance per call. An IOException from parsing is logged together with
	 * the input, and the method then returns null.
	 */
	public static LetterTutorialStartWritingConfig fromJson(String json) {
		Moshi moshi = new Moshi.Builder().build();
		JsonAdapter<LetterTutorialStartWritingConfig> letterTutorialStartWritingConfigJsonAdapter =
				moshi.adapter(LetterTutorialStartWritingConfig.class);
		try {
			return letterTutorialStartWritingConfigJsonAdapter.fromJson(json);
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
