/*
 * Holds purchase data and provider for design selection; both are lateinit, so reading either
 * before assignment throws.
 */
package com.cymedor.android.feature_wallet.viewmodel

import androidx.lifecycle.ViewModel

import com.cymedor.android.common.wallet.network.model.GiftCardPurchaseData

class GiftCardDesignSelectionViewModel() : ViewModel() {

    lateinit var giftCardPurchaseData: GiftCardPurchaseData
    lateinit var provider: String

}
