/*
 * Names the profile fields that can be edited; @Keep retains the constants when code shrinking
 * runs.
 */
package com.cymedor.android.enums.settings;

import androidx.annotation.Keep;

@Keep
public enum EditProfileField {
    FIRST_NAME,
    LAST_NAME,
    BIRTHDAY,
    DATE_OF_RANK,
    SERVICE_ENTRY_DATE,
    SERVICE_SEPARATION_DATE,
    SHIP_DATE,
    PCS_DATE,
    OCCUPATION_CODE,
    BILLET,
    DELAYED_ENTRY_PROGRAM_LOCATION
}
