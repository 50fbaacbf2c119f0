/*
 * Each time the options fragment reports a selection, the review view model is told that the gift
 * card choice changed; the selected option itself is not passed on.
 */
package com.cymedor.android.features.letter.activities

import com.cymedor.android.common.letter.model.GiftCardPurchaseOption
import app.giftcard.ui.GiftCardOptionsFragment

internal class GiftCardSelectionListener(
    private val activity: LetterReviewActivity2
) : GiftCardOptionsFragment.SelectionListener {

    override fun onGiftCardSelected(option: GiftCardPurchaseOption) {
        activity.viewModel.giftCardSelectionUpdated()
    }
}
