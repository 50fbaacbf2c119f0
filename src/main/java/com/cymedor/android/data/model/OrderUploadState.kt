/*
 * Outcome of an order upload, built only through three factories because the constructor is
 * private. success sets just the resource id, failure just the message, and partial sets id,
 * message and gift card together.
 */
package com.cymedor.android.data.model

import com.cymedor.android.common.letter.model.GiftCard

class OrderUploadState private constructor(
    val resourceId: String?,
    val status: Status,
    val message: String?,
    val giftCard: GiftCard?,
) {
    enum class Status {
        SUCCESS,
        PARTIAL_SUCCESS,
        FAILURE,
    }

    companion object {
        fun success(resourceId: String?): OrderUploadState {
            return OrderUploadState(
                resourceId,
                Status.SUCCESS,
                null,
                null,
            )
        }

        fun failure(errorMessage: String?): OrderUploadState {
            return OrderUploadState(
                null,
                Status.FAILURE,
                errorMessage,
                null,
            )
        }

        /**
         * The only state that can carry a gift card, though any of its three arguments may still
         * be null.
         */
        fun partial(resourceId: String?, errorMessage: String?, giftCard: GiftCard?): OrderUploadState {
            return OrderUploadState(
                resourceId,
                Status.PARTIAL_SUCCESS,
                errorMessage,
                giftCard,
            )
        }
    }
}
