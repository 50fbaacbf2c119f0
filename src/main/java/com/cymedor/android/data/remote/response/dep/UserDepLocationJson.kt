/*
 * Holds a dep location from a remote response; userDepLocation builds a fresh UserDepLocation from
 * its three fields on every read.
 */
package com.cymedor.android.data.remote.response.dep

import com.cymedor.android.model.dep.location.UserDepLocation

data class UserDepLocationJson(
    val depShortCode: String,
    val locale: String,
    val office: String
) {
    val userDepLocation: UserDepLocation
        get() = UserDepLocation(depShortCode, locale, office)
}
