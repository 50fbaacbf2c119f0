/*
 * Pairs each channel constant with a lowercase name string, such as SMS with sms.
 */
package com.cymedor.android.core_library.constants

import androidx.annotation.Keep

@Keep
enum class ChannelType(val channelName: String) {
    SMS("sms"),
    FACEBOOK("facebook"),
    TWITTER("twitter"),
    EMAIL("email"),
    OTHER("other"),
    NONE("")
}
