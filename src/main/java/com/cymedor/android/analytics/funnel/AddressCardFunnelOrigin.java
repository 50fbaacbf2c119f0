/*
 * Fixed set of origins for the address-card funnel; @Keep preserves the constant names under code
 * shrinking.
 */
package com.cymedor.android.analytics.funnel;

import androidx.annotation.Keep;

@Keep
public enum AddressCardFunnelOrigin {
    BRANCH,
    ONBOARDING,
    SETTINGS;
}
