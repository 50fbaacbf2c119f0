/*
 * Buys add-ons for one order through the repository and posts the outcome to the view model's
 * upload state. Success posts a success state for the order; an error still posts a SUCCESS
 * resource, but it wraps a partial state holding the error message and the request's giftcard.
 */
package com.cymedor.android.features.letter.viewmodels

import com.cymedor.android.common.data.network.NetRequestStatus
import com.cymedor.android.common.letter.model.AddonPurchaseRequest
import com.cymedor.android.core_library.model.Resource
import com.cymedor.android.data.model.OrderUploadState

internal class AddonPurchaseCoroutine(
    private val viewModel: LetterReviewViewModel,
    private val orderId: String,
    private val request: AddonPurchaseRequest,
) {
    suspend fun invokeSuspend() {
        val purchaseAddonsNetStatus = viewModel.letterRepository.purchaseAddons(orderId, request)
        if (purchaseAddonsNetStatus is NetRequestStatus.Success) {
            viewModel.uploadState.l(Resource(Resource.Status.SUCCESS, OrderUploadState.success(orderId), ""))
            return
        }
        if (purchaseAddonsNetStatus is NetRequestStatus.Error) {
            // A null error message is replaced by "Unknown error", so the partial state always
            // carries some text.
            viewModel.uploadState.l(Resource(Resource.Status.SUCCESS, OrderUploadState.partial(orderId, purchaseAddonsNetStatus.error.message ?: "Unknown error", request.giftcard), ""))
            return
        }
        throw NoWhenBranchMatchedException()
    }
}
