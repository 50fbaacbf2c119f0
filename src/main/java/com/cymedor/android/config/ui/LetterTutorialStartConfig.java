/*
 * Holds the title, body and boldBody strings read from JSON, with getters as the only way to read
 * them.
 */
package com.cymedor.android.config.ui;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import logging.Logger;

import java.io.IOException;

public class LetterTutorialStartConfig {
	private String title;
	private String body;
	private String boldBody;

	/**
	 * A JSON object such as {"title":"Hi"} yields getTitle "Hi" and null for the other two fields.
	 * Unreadable JSON is logged and returns null.
	 */
	public static LetterTutorialStartConfig fromJson(String json) {
		Moshi moshi = new Moshi.Builder().build();
		JsonAdapter<LetterTutorialStartConfig> letterTutorialStartConfigJsonAdapter =
				moshi.adapter(LetterTutorialStartConfig.class);
		try {
			return letterTutorialStartConfigJsonAdapter.fromJson(json);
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
