/*
 * Groups settings rows into sections, each with an optional string-resource title. The declaration
 * order of the constants, and of each items list, is the order that values() and the lists return.
 * Every section here lists distinct items, so each row appears in one section only.
 */
package com.cymedor.android.features.elrador.newprofile.models

import androidx.annotation.StringRes
import com.cymedor.android.R

enum class SettingsCollection(
    @StringRes val title: Int? = null,
    val items: List<SettingsItem>,
) {
    Account(
        R.string.account,
        listOf(
            SettingsItem.EditProfile,
            SettingsItem.AddressBook,
            SettingsItem.ContactsUpload,
            SettingsItem.PhoneNumber,
        )
    ),
    Purchases(
        R.string.purchases,
        listOf(
            SettingsItem.OrderHistory,
            SettingsItem.PaymentMethods,
            SettingsItem.ManageNewsletters,
        )
    ),
    Support(
        R.string.support,
        listOf(
            SettingsItem.LoveCymedor,
            SettingsItem.RateUs,
            SettingsItem.NeedHelp,
        )
    ),
    Legal(
        R.string.legal,
        listOf(
            SettingsItem.TermsOfService,
            SettingsItem.PrivacyPolicy
        )
    ),
    /**
     * No title is passed here, so title is null and callers must handle an untitled section.
     */
    Logout(
        items = listOf(
            SettingsItem.Logout
        )
    )
}
