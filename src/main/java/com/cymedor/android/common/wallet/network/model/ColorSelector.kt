/*
 * Holds optional light and dark color hex strings read from the JSON keys light and dark,
 * parcelable for passing between Android components.
 */
package com.cymedor.android.common.wallet.network.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class ColorSelector(
    @SerialName("light") val lightColorHex: String?,
    @SerialName("dark") val darkColorHex: String?,
) : Parcelable
