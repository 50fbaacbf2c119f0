/*
 * Four referral tap events: SMS, email, code copy and more.
 */
package com.cymedor.android.model

enum class ReferralTapEvent {
    SMS,
    EMAIL,
    CODE_COPY,
    MORE,
}
