/*
 * Stores whether to show the address book survey in the shared settings; it reads true until set
 * to false.
 */
package com.cymedor.android.common.data.prefs

private val displayAddressBookSurveyKey = "display_address_book_survey"

class SurveyStore {
    fun getDisplayAddressBookSurvey(): Boolean {
        return getSettings().getBoolean(displayAddressBookSurveyKey, true)
    }

    fun setDisplayAddressBookSurvey(value: Boolean) {
        getSettings().putBoolean(displayAddressBookSurveyKey, value)
    }
}
