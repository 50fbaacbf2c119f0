/*
 * Stores whether the address book survey should be shown, in a private preferences file.
 */
package com.cymedor.android.data.local

import android.content.Context
import android.content.SharedPreferences

class SurveyStore(context: Context) {
    private val fileName = "survey_prefs"
    private val displayAddressBookSurveyKey = "display_address_book_survey"
    private val prefs: SharedPreferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE)
    /**
     * Defaults to true, so the survey shows until it is explicitly set false.
     */
    val displayAddressBookSurvey: Boolean
        get() = prefs.getBoolean(displayAddressBookSurveyKey, true)

    fun setDisplayAddressBookSurvey(value: Boolean) {
        prefs.edit().putBoolean(displayAddressBookSurveyKey, value).apply()
    }
}
