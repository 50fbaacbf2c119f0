/*
 * Enum of interstitial names; LETTER_VALUE_PROP_V3 is its one constant.
 */
package com.cymedor.android.data.enums

import androidx.annotation.Keep

@Keep
enum class InterstitialName {
    LETTER_VALUE_PROP_V3
}
