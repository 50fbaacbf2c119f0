/*
 * Carries a phone verification code, set once at construction.
 */
package com.cymedor.android.data.remote.request;

public final class PhoneVerificationCodeRequest {

  private String verificationCode;

  public PhoneVerificationCodeRequest(String code) {
    verificationCode = code;
  }

}
