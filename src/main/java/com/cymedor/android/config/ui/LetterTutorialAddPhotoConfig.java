/*
 * Holds the title, body and boldBody text for one tutorial step, parsed from JSON by fromJson.
 */
package com.cymedor.android.config.ui;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import logging.Logger;

import java.io.IOException;

public class LetterTutorialAddPhotoConfig {
	private String title;
	private String body;
	private String boldBody;

	/**
	 * Fields are set by matching JSON keys to field names. An IOException is logged with the raw
	 * JSON, and null comes back.
	 */
	public static LetterTutorialAddPhotoConfig fromJson(String json) {
		Moshi moshi = new Moshi.Builder().build();
		JsonAdapter<LetterTutorialAddPhotoConfig> letterTutorialAddPhotoConfigJsonAdapter =
				moshi.adapter(LetterTutorialAddPhotoConfig.class);
		try {
			return letterTutorialAddPhotoConfigJsonAdapter.fromJson(json);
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
