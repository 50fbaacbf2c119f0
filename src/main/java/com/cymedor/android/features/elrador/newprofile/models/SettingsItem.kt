/*
 * Lists the rows of the profile settings list. Each row holds two string resource ids, a Material
 * icon and an IconStyle that defaults to Brand. Only the tone of a few rows differs from that
 * default.
 */
package com.cymedor.android.features.elrador.newprofile.models

import androidx.annotation.StringRes
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Logout
import androidx.compose.material.icons.filled.CreditCard
import androidx.compose.material.icons.filled.DeleteForever
import androidx.compose.material.icons.filled.Description
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.MenuBook
import androidx.compose.material.icons.filled.Newspaper
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Phone
import androidx.compose.material.icons.filled.Policy
import androidx.compose.material.icons.filled.Receipt
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.SupportAgent
import androidx.compose.material.icons.filled.Upload
import androidx.compose.ui.graphics.vector.ImageVector
import com.cymedor.android.R

/**
 * One row of the profile settings list: its title and subtitle, its icon and the tone the icon is
 * drawn in. SettingsItemClickHandler says what a tap on each does.
 */
enum class SettingsItem(
    @StringRes val title: Int,
    @StringRes val subtitle: Int,
    val icon: ImageVector,
    val iconStyle: IconStyle = IconStyle.Brand,
) {
    /**
     * Entries that omit the fourth argument, like this one, draw their icon in IconStyle.Brand.
     */
    EditProfile(R.string.settings_edit_profile, R.string.settings_edit_profile_subtitle, Icons.Filled.Person),
    AddressBook(R.string.settings_address_book, R.string.settings_address_book_subtitle, Icons.Filled.MenuBook),
    ContactsUpload(R.string.settings_contacts_upload, R.string.settings_contacts_upload_subtitle, Icons.Filled.Upload),
    /**
     * PhoneNumber is the only row drawn in IconStyle.Success.
     */
    PhoneNumber(R.string.settings_phone_number, R.string.settings_phone_number_subtitle, Icons.Filled.Phone, IconStyle.Success),
    OrderHistory(R.string.settings_order_history, R.string.settings_order_history_subtitle, Icons.Filled.Receipt),
    PaymentMethods(R.string.settings_payment_methods, R.string.settings_payment_methods_subtitle, Icons.Filled.CreditCard),
    ManageNewsletters(R.string.settings_manage_newsletters, R.string.settings_manage_newsletters_subtitle, Icons.Filled.Newspaper),
    /**
     * LoveCymedor and Delete are the two rows in IconStyle.Error, so they share the same icon
     * tone.
     */
    LoveCymedor(R.string.settings_love_cymedor, R.string.settings_love_cymedor_subtitle, Icons.Filled.Favorite, IconStyle.Error),
    /**
     * RateUs and Logout are the two rows in IconStyle.Warning.
     */
    RateUs(R.string.settings_rate_us, R.string.settings_rate_us_subtitle, Icons.Filled.Star, IconStyle.Warning),
    /**
     * NeedHelp is the only row in IconStyle.Informative.
     */
    NeedHelp(R.string.settings_need_help, R.string.settings_need_help_subtitle, Icons.Filled.SupportAgent, IconStyle.Informative),
    TermsOfService(R.string.settings_terms_of_service, R.string.settings_terms_of_service_subtitle, Icons.Filled.Description),
    PrivacyPolicy(R.string.settings_privacy_policy, R.string.settings_privacy_policy_subtitle, Icons.Filled.Policy),
    /**
     * This is the only auto-mirrored icon in the list, so it is flipped in right-to-left layouts
     * while the others stay as drawn.
     */
    Logout(R.string.settings_logout, R.string.settings_logout_subtitle, Icons.AutoMirrored.Filled.Logout, IconStyle.Warning),
    /**
     * The title comes from delete_account rather than a settings_ string, so changing that string
     * affects wherever else it is used.
     */
    Delete(R.string.delete_account, R.string.settings_delete_subtitle, Icons.Filled.DeleteForever, IconStyle.Error),
}
