/*
 * Enum of notification kinds: connection or letter.
 */
package com.cymedor.android.data.enums.notification

import androidx.annotation.Keep

@Keep
enum class NotificationType {
    CONNECTION,
    LETTER
}
