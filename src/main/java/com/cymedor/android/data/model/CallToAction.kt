/*
 * Enum of actions a prompt can offer, from booking travel to dismissing.
 */
package com.cymedor.android.data.model

import androidx.annotation.Keep

@Keep
enum class CallToAction {
    BOOK_FLIGHT,
    BOOK_HOTEL,
    DISMISS,
    REFER_FRIENDS,
    WRITE_LETTER,
    SEND_LETTER,
    WEEKLY_UPDATES
}
