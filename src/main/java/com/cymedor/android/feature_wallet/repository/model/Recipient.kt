package com.cymedor.android.feature_wallet.repository.model

/**
 * A recipient wraps exactly one ContactResource, which is required at construction.
 */
data class Recipient(
    var contactResource: ContactResource
)
