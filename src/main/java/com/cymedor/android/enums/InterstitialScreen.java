/*
 * Lists five screens for interstitials; @Keep holds constant names through shrinking.
 */
package com.cymedor.android.enums;

import androidx.annotation.Keep;

@Keep
public enum InterstitialScreen {

    //  interstitial value props pages
    NEWS_FEED,
    REFERRAL,
    LETTER_DASHBOARD,
    BUNDLE_OPTIONS,
    MY_PROFILE
}
