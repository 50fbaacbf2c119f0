/*
 * Sealed, parcelable marker for the flow a screen was started from, with FLOW_ORIGINATION as its
 * shared key.
 */
package com.cymedor.android.data.enums.sealed

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

const val FLOW_ORIGINATION = "FLOW_ORIGINATION"

@Keep
sealed class FlowOrigination : Parcelable {
    @Parcelize
    object DigitalWallet : FlowOrigination()
}
