/*
 * Phone number with its country code and optional formatted text, both serializable and parcelable
 * for passing between Android components.
 */
package com.cymedor.android.common.address.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class ContactPhoneNumber(
    val countryCode: String,
    val phoneNumber: String,
    val formattedNumber: String? = null
) : Parcelable
