/*
 * Produces PaymentRepository objects from a PaymentApiService. create keeps the d_2 that yields
 * the service, and get asks it for a service on each call, so two get calls return two separate
 * repositories built by newInstance.
 */
package com.cymedor.android.common.wallet;

import com.cymedor.android.common.wallet.network.PaymentApiService;

import t30.d_2;

public final class PaymentRepository_Factory implements d_2 {
  private final d_2<PaymentApiService> paymentApiServiceProvider;

  private PaymentRepository_Factory(d_2<PaymentApiService> paymentApiServiceProvider) {
    this.paymentApiServiceProvider = paymentApiServiceProvider;
  }

  @Override
  public PaymentRepository get() {
    return newInstance(paymentApiServiceProvider.get());
  }

  public static PaymentRepository_Factory create(
      d_2<PaymentApiService> paymentApiServiceProvider) {
    return new PaymentRepository_Factory(paymentApiServiceProvider);
  }

  public static PaymentRepository newInstance(PaymentApiService paymentApiService) {
    return new PaymentRepository(paymentApiService);
  }
}
