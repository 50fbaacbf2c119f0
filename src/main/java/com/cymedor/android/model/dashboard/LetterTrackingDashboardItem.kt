package com.cymedor.android.model.dashboard

import com.cymedor.android.model.CallToAction
import com.cymedor.android.model.letters.Letter
import com.cymedor.android.model.letters.ReplyLetter

/**
 * Not a data class, so equality is by reference; either letter may be null.
 */
class LetterTrackingDashboardItem(
    val mostRecentLetter: Letter?,
    val mostRecentReplyLetter: ReplyLetter?
) : DashboardItem() {
    override val type: DashboardItemType
        get() = DashboardItemType.LETTER_TRACKING

    override val cta: CallToAction?
        get() = null
}
