/*
 * Serializable order body that bundles recipient, sender, message, payment and options, all five
 * required with none defaulted.
 */
package com.cymedor.android.feature_wallet.repository.model

import kotlinx.serialization.Serializable

@Serializable
data class OrderRequest(
    var recipient: Recipient,
    var sender: Sender,
    var message: Message,
    var payment: Payment,
    var options: Options
)
