/*
 * Supplies a PaymentApiService made by CommonModule.INSTANCE from a Retrofit; on each get the
 * Retrofit comes from the provider stored by create, and the module method runs again.
 */
package com.cymedor.android.common.di;

import com.google.android.libraries.places.internal.m30_2;
import com.cymedor.android.common.wallet.network.PaymentApiService;

import retrofit2.Retrofit;

import t30.d_2;

public final class CommonModule_ProvidesPaymentApiServiceFactory implements d_2 {
    private final d_2<Retrofit> retrofitProvider;

    private CommonModule_ProvidesPaymentApiServiceFactory(d_2<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static CommonModule_ProvidesPaymentApiServiceFactory create(d_2<Retrofit> retrofitProvider) {
        return new CommonModule_ProvidesPaymentApiServiceFactory(retrofitProvider);
    }

    /**
     * The module's return value is handed to m30_2.a before it is returned; get delegates to this
     * method, so the static path and the instance path stay the same.
     */
    public static PaymentApiService providesPaymentApiService(Retrofit retrofit) {
        PaymentApiService providesPaymentApiService = CommonModule.INSTANCE.providesPaymentApiService(retrofit);
        m30_2.a(providesPaymentApiService);
        return providesPaymentApiService;
    }

    @Override
    public PaymentApiService get() {
        return providesPaymentApiService(this.retrofitProvider.get());
    }
}
