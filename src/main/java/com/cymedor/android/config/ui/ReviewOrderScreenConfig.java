/*
 * Holds a title, subtitle, and the send-letter button text and color, parsed from JSON by fromJson
 * and changeable afterwards through setters.
 */
package com.cymedor.android.config.ui;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import logging.Logger;

import java.io.IOException;

public class ReviewOrderScreenConfig {
	private String title;
	private String subtitle;
	private String sendLetterButtonText;
	/**
	 * Kept as the raw string from the JSON, since nothing here checks or converts its format.
	 */
	private String sendLetterButtonColor;

	/**
	 * A new adapter fills fields by exact key name, so {"title":"Review"} gives getTitle "Review"
	 * and null for the rest. Malformed JSON is logged and yields null.
	 */
	public static ReviewOrderScreenConfig fromJson(String json) {
		Moshi moshi = new Moshi.Builder().build();
		JsonAdapter<ReviewOrderScreenConfig> reviewOrderScreenConfigJsonAdapter = moshi.adapter(ReviewOrderScreenConfig.class);
		try {
			return reviewOrderScreenConfigJsonAdapter.fromJson(json);
		} catch (IOException e) {
			Logger.logError(e, json);
		}
		return null;
	}

	public String getSendLetterButtonColor() {
		return sendLetterButtonColor;
	}

	public String getSendLetterButtonText() {
		return sendLetterButtonText;
	}

	public String getSubtitle() {
		return subtitle;
	}

	public String getTitle() {
		return title;
	}

	public void setSendLetterButtonColor(String sendLetterButtonColor) {
		this.sendLetterButtonColor = sendLetterButtonColor;
	}

	public void setSendLetterButtonText(String sendLetterButtonText) {
		this.sendLetterButtonText = sendLetterButtonText;
	}

	public void setSubtitle(String subtitle) {
		this.subtitle = subtitle;
	}

	public void setTitle(String title) {
		this.title = title;
	}

}
