/*
 * Holds a question and the yes and no button labels, parsed from a JSON object by fromJson.
 */
package com.cymedor.android.config.ui;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import logging.Logger;

import java.io.IOException;

public class RecruitBasicTrainingScreenConfig {
	private String questionText;
	private String yesButtonText;
	private String noButtonText;

	/**
	 * Keys must match the three field names exactly, and any key left out yields null from its
	 * getter. An IOException while parsing is logged, and the whole result is null.
	 */
	public static RecruitBasicTrainingScreenConfig fromJson(String json) {
		Moshi moshi = new Moshi.Builder().build();
		JsonAdapter<RecruitBasicTrainingScreenConfig> RecruitBasicTrainingScreenConfigJsonAdapter = moshi.adapter(RecruitBasicTrainingScreenConfig.class);
		try {
			return RecruitBasicTrainingScreenConfigJsonAdapter.fromJson(json);
		} catch (IOException e) {
			Logger.logError(e, json);
		}
		return null;
	}

	public String getQuestionText() {
		return questionText;
	}

	public String getYesButtonText() {
		return yesButtonText;
	}

	public String getNoButtonText() {
		return noButtonText;
	}

}
