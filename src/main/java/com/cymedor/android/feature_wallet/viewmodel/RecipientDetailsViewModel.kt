/*
 * Fetches branch availability for a gift card purchase and records whether the purchase is for the
 * user or for someone else. Each result is sent on a default Channel, so send suspends until a
 * collector receives it, and each result reaches only one receiver. The two purchase methods write
 * into one lazily created GiftCardPurchaseData, setting selfPurchase and recipientEmail so that
 * only one of them holds a value.
 */
package com.cymedor.android.feature_wallet.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.cymedor.android.common.data.network.Result
import com.cymedor.android.common.wallet.WalletRepository
import com.cymedor.android.common.wallet.network.model.GiftCardPurchaseData
import com.cymedor.android.feature_wallet.enums.RecipientBranch

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

import app.wallet.BranchAvailabilityFetchResult
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RecipientDetailsViewModel @Inject constructor(val repository: WalletRepository) : ViewModel() {

    lateinit var recipientBranch: RecipientBranch

    val recipientDetailsChannel = Channel<BranchAvailabilityFetchResult>()

    fun getBranchAvailabilityForGiftCard() {
        viewModelScope.launch {
            when (val data = repository.getBranchAvailabilityForGiftCardPurchase()) {
                is Result.Success -> {
                    recipientDetailsChannel.send(
                        BranchAvailabilityFetchResult.BranchAvailabilityFetchSuccess(
                            data.data
                        )
                    )
                }
                is Result.Failure -> {
                    recipientDetailsChannel.send(
                        BranchAvailabilityFetchResult.BranchAvailabilityFetchFailure(
                            data.error.message
                        )
                    )
                }
            }
        }
    }

    /**
     * Set this before calling onGiftCardPurchaseForRecipient, which copies it at call time; later
     * edits are not picked up.
     */
    var recipientEmail: String = ""
    val giftCardPurchaseData: GiftCardPurchaseData by lazy { GiftCardPurchaseData() }

    fun onGiftCardPurchaseForSelf() {
        this.giftCardPurchaseData.selfPurchase = true
        this.giftCardPurchaseData.recipientEmail = null
    }

    /** Purchase for another recipient, using the entered email. */
    fun onGiftCardPurchaseForRecipient() {
        // For a recipient purchase selfPurchase is set to null, not false.
        this.giftCardPurchaseData.selfPurchase = null
        this.giftCardPurchaseData.recipientEmail = recipientEmail
    }

}
