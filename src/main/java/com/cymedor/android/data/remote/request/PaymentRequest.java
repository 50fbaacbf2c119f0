/*
 * Builds a payment request from a PaymentMethod; a discount code can be added afterwards.
 */
package com.cymedor.android.data.remote.request;

import com.cymedor.android.model.PaymentMethod;
import com.cymedor.android.model.PaymentType;

public final class PaymentRequest {



  private PaymentType paymentMethod;
  private String paymentToken;
  private String discountCode;


  private PaymentRequest(PaymentType type, String token, String code) {
    this.paymentMethod = type;
    this.paymentToken = token;
    this.discountCode = code;
  }

  /**
   * Braintree methods send the card's token, and every other type sends the method's charge ID.
   * The discount code stays null until setDiscountCode is called. method must be non-null, and for
   * BRAINTREE its card must be too.
   */
  public static PaymentRequest from(PaymentMethod method) {
    if (method.getType() == PaymentType.BRAINTREE) {
      return new PaymentRequest(method.getType(), method.getCard().getToken(), null);
    } else {
      return new PaymentRequest(method.getType(), method.getChargeId(), null);
    }
  }

  public void setDiscountCode(String code) {
    this.discountCode = code;
  }
}
