/*
 * Serializable payment record; nullable fields lack defaults, so decoding still requires every
 * key.
 */
package com.cymedor.android.common.user.network.model

import kotlinx.serialization.Serializable

@Serializable
data class OrderHistoryPayment(val cardType: String?, val lastFour: String?, val type: String?)
