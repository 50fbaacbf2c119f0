/*
 * Each screen's id is its constant name with a fixed prefix, e.g. Home gives new_recipient_Home.
 */
package com.cymedor.android.feature_onboarding.ui.newrecipient.models

internal enum class Screens {
    Home, EditHome, BaseSelection, ManualEntry, Confirmation;

    val id: String
        get() = "new_recipient_$name"
}
