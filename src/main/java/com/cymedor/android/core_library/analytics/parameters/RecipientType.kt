/*
 * Lists five ways a recipient was chosen, each able to give its name in lowercase.
 */
package com.cymedor.android.core_library.analytics.parameters

import androidx.annotation.Keep

import java.util.Locale

@Keep
enum class RecipientType {
    NONE,
    SEARCH,
    NEW,
    KIN,
    FAVORITE;

    val nameToLower: String
        get() {
            // Lowercases with the device's default locale, so FAVORITE gives favorite.
            return this.name.lowercase(Locale.getDefault())
        }
}
