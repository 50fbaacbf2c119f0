/*
 * Supplies a BundleApiService made by CommonModule.INSTANCE from a Retrofit; get asks the provider
 * stored by create for a Retrofit each time and then calls the module method again.
 */
package com.cymedor.android.common.di;

import com.google.android.libraries.places.internal.m30_2;
import com.cymedor.android.common.wallet.network.BundleApiService;

import retrofit2.Retrofit;

import t30.d_2;

public final class CommonModule_ProvidesBundleApiServiceFactory implements d_2 {
    private final d_2<Retrofit> retrofitProvider;

    private CommonModule_ProvidesBundleApiServiceFactory(d_2<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static CommonModule_ProvidesBundleApiServiceFactory create(d_2<Retrofit> retrofitProvider) {
        return new CommonModule_ProvidesBundleApiServiceFactory(retrofitProvider);
    }

    /**
     * Whatever the module returns is handed to m30_2.a first, and get reaches the module only
     * through this method, so both paths behave the same.
     */
    public static BundleApiService providesBundleApiService(Retrofit retrofit) {
        BundleApiService providesBundleApiService = CommonModule.INSTANCE.providesBundleApiService(retrofit);
        m30_2.a(providesBundleApiService);
        return providesBundleApiService;
    }

    @Override
    public BundleApiService get() {
        return providesBundleApiService(this.retrofitProvider.get());
    }
}
