/*
 * Pairs the latest letter and reply letter as a LETTER_TRACKING dashboard entry with no call to
 * action.
 */
package com.cymedor.android.model.dashboard

import com.cymedor.android.model.CallToAction
import com.cymedor.android.model.letters.Letter
import com.cymedor.android.model.letters.ReplyLetter

/**
 * Either letter may be null.
 */
class LetterTrackingDashboardItem(
    val mostRecentLetter: Letter?,
    val mostRecentReplyLetter: ReplyLetter?
) : DashboardItem() {
    override fun getType(): DashboardItemType = DashboardItemType.LETTER_TRACKING

    override fun getCta(): CallToAction? = null
}
