/*
 * Serializable refund record; each nullable field has no default, so its key stays required.
 */
package com.cymedor.android.common.user.network.model

import kotlinx.serialization.Serializable

@Serializable
data class OrderHistoryRefund(val refundId: String?, val date: String?, val amount: String?)
