/*
 * Carries a country code and a phone number plus the delivery channel. The channel, sms or call,
 * is chosen by which factory method is called.
 */
package com.cymedor.android.data.remote.request;

public final class PhoneVerificationRequest {
  private static final String VIA_SMS = "sms";
  private static final String VIA_CALL = "call";

  private String countryCode;
  private String phoneNumber;
  private String via;

  /**
   * Private, so via can only hold one of the two constants, set by CALL or SMS.
   */
  private PhoneVerificationRequest(String countryCode, String phoneNumber, String via) {
    this.countryCode = countryCode;
    this.phoneNumber =  phoneNumber;
    this.via = via;
  }

  public static PhoneVerificationRequest CALL(String countryCode, String phoneNumber) {
    return new PhoneVerificationRequest(countryCode, phoneNumber, VIA_CALL);
  }

  public static PhoneVerificationRequest SMS(String countryCode, String phoneNumber) {
    return new PhoneVerificationRequest(countryCode, phoneNumber, VIA_SMS);
  }
}
