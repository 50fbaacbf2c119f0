/*
 * Serializable body that carries a verification code, with verifyVersion defaulting to "v2".
 */
package com.cymedor.android.common.login.model.network

import kotlinx.serialization.Serializable

@Serializable
class PhoneVerificationCodeRequest(
  private val verificationCode: String,
  private val verifyVersion: String = "v2"
)
