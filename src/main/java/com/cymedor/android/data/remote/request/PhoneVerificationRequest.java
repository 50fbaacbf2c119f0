package com.cymedor.android.data.remote.request;

/**
 * "via" is only ever "sms" or "call", because the private constructor is reached only through the
 * two factories.
 */
public final class PhoneVerificationRequest {
  private static final String VIA_SMS = "sms";
  private static final String VIA_CALL = "call";

  private String countryCode;
  private String phoneNumber;
  private String via;

  private PhoneVerificationRequest(String cc, String num, String type) {
    countryCode = cc;
    phoneNumber =  num;
    via = type;
  }

  public static PhoneVerificationRequest CALL(String cc, String num) {
    return new PhoneVerificationRequest(cc, num, VIA_CALL);
  }

  public static PhoneVerificationRequest SMS(String cc, String num) {
    return new PhoneVerificationRequest(cc, num, VIA_SMS);
  }
}
