/*
 * Supplies an ElraDorApiService built by CommonModule.INSTANCE from a Retrofit; each get call asks
 * the provider stored by create for a Retrofit and calls the module method afresh.
 */
package com.cymedor.android.common.di;

import com.google.android.libraries.places.internal.m30_2;
import com.cymedor.android.common.elraDor.network.ElraDorApiService;

import retrofit2.Retrofit;

import t30.d_2;

public final class CommonModule_ProvidesElraDorApiServiceFactory implements d_2 {
    private final d_2<Retrofit> retrofitProvider;

    private CommonModule_ProvidesElraDorApiServiceFactory(d_2<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static CommonModule_ProvidesElraDorApiServiceFactory create(d_2<Retrofit> retrofitProvider) {
        return new CommonModule_ProvidesElraDorApiServiceFactory(retrofitProvider);
    }

    /**
     * The module's service goes through m30_2.a before it is returned; get calls this method
     * rather than the module directly, so the two entry points match.
     */
    public static ElraDorApiService providesElraDorApiService(Retrofit retrofit) {
        ElraDorApiService providesElraDorApiService = CommonModule.INSTANCE.providesElraDorApiService(retrofit);
        m30_2.a(providesElraDorApiService);
        return providesElraDorApiService;
    }

    @Override
    public ElraDorApiService get() {
        return providesElraDorApiService(this.retrofitProvider.get());
    }
}
