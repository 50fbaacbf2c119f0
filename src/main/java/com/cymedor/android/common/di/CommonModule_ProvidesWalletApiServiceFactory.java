/*
 * Supplies a WalletApiService made by CommonModule.INSTANCE from a Retrofit; get takes the
 * Retrofit from the provider passed to create and calls the module method again on each call.
 */
package com.cymedor.android.common.di;

import com.google.android.libraries.places.internal.m30_2;
import com.cymedor.android.common.wallet.network.WalletApiService;

import retrofit2.Retrofit;

import t30.d_2;

public final class CommonModule_ProvidesWalletApiServiceFactory implements d_2 {
    private final d_2<Retrofit> retrofitProvider;

    private CommonModule_ProvidesWalletApiServiceFactory(d_2<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static CommonModule_ProvidesWalletApiServiceFactory create(d_2<Retrofit> retrofitProvider) {
        return new CommonModule_ProvidesWalletApiServiceFactory(retrofitProvider);
    }

    /**
     * The module's result goes through m30_2.a before it is returned; get delegates here, so both
     * entry points reach the module the same way.
     */
    public static WalletApiService providesWalletApiService(Retrofit retrofit) {
        WalletApiService providesWalletApiService = CommonModule.INSTANCE.providesWalletApiService(retrofit);
        m30_2.a(providesWalletApiService);
        return providesWalletApiService;
    }

    @Override
    public WalletApiService get() {
        return providesWalletApiService(this.retrofitProvider.get());
    }
}
