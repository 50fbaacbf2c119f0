/*
 * Lists the three payment types that PaymentMethod's factories assign; PaymentMethod parcels them
 * by constant name.
 */
package com.cymedor.android.model;

import androidx.annotation.Keep;

@Keep
public enum PaymentType {
  BRAINTREE, PAYPAL, GOOGLEPAY
}
