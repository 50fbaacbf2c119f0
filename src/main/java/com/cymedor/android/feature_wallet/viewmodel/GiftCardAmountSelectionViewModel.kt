/*
 * Holds the purchase data, provider and denomination list for amount selection; each is lateinit,
 * so reading one before it is assigned throws.
 */
package com.cymedor.android.feature_wallet.viewmodel

import androidx.lifecycle.ViewModel

import com.cymedor.android.common.wallet.network.model.GiftCardPurchaseData

import java.util.ArrayList

class GiftCardAmountSelectionViewModel : ViewModel() {

    lateinit var giftCardPurchaseData: GiftCardPurchaseData
    lateinit var provider: String
    lateinit var denominations: ArrayList<Int>

}
