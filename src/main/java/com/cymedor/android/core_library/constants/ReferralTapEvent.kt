/*
 * Enumerates four referral tap events: SMS, email, code copy and more.
 */
package com.cymedor.android.core_library.constants

enum class ReferralTapEvent {
    SMS,
    EMAIL,
    CODE_COPY,
    MORE
}
