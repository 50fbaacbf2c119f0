/*
 * Enum of the five screens an interstitial can be tied to.
 */
package com.cymedor.android.data.enums

import androidx.annotation.Keep

@Keep
enum class InterstitialScreen {
    NEWS_FEED,
    REFERRAL,
    LETTER_DASHBOARD,
    BUNDLE_OPTIONS,
    MY_PROFILE
}
