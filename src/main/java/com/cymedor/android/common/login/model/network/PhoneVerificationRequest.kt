/*
 * Serializable request for phone verification, where the companion factories pick the delivery
 * method instead of callers passing a raw via string.
 */
package com.cymedor.android.common.login.model.network

import kotlinx.serialization.Serializable

@Serializable
data class PhoneVerificationRequest(
  private val countryCode: String,
  private val phoneNumber: String,
  private val via: String,
  private val verifyVersion: String = "v2"
) {
  /**
   * CALL and SMS fill via with the fixed "call" or "sms" value and keep verifyVersion at "v2".
   */
  companion object {
    private const val VIA_CALL = "call"
    private const val VIA_SMS = "sms"

    fun CALL(countryCode: String, phoneNumber: String) =
      PhoneVerificationRequest(countryCode, phoneNumber, VIA_CALL)

    fun SMS(countryCode: String, phoneNumber: String) =
      PhoneVerificationRequest(countryCode, phoneNumber, VIA_SMS)
  }
}
