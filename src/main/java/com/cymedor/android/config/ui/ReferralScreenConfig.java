/*
 * Holds a title, body and button text parsed from JSON. Unlike most configs in this package, it
 * also has setters, so callers can replace values after parsing.
 */
package com.cymedor.android.config.ui;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import logging.Logger;

import java.io.IOException;

public class ReferralScreenConfig {
	private String title;
	private String body;
	private String buttonText;

	/**
	 * Returns null after logging when parsing throws an IOException, so callers must check the
	 * result before calling any setter or getter.
	 */
	public static ReferralScreenConfig fromJson(String json) {
		Moshi moshi = new Moshi.Builder().build();
		JsonAdapter<ReferralScreenConfig> referralScreenConfigJsonAdapter = moshi.adapter(ReferralScreenConfig.class);
		try {
			return referralScreenConfigJsonAdapter.fromJson(json);
		} catch (IOException e) {
			Logger.logError(e, json);
		}
		return null;
	}

	public String getBody() {
		return body;
	}

	public String getButtonText() {
		return buttonText;
	}

	public String getTitle() {
		return title;
	}

	public void setBody(String body) {
		this.body = body;
	}

	public void setButtonText(String buttonText) {
		this.buttonText = buttonText;
	}

	public void setTitle(String title) {
		this.title = title;
	}

}
