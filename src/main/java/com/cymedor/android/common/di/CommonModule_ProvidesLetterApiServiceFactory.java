/*
 * Supplies a LetterApiService built by CommonModule.INSTANCE from a Retrofit; get takes a Retrofit
 * from the provider passed to create and calls the module method again on every call.
 */
package com.cymedor.android.common.di;

import com.google.android.libraries.places.internal.m30_2;
import com.cymedor.android.common.letter.LetterApiService;

import retrofit2.Retrofit;

import t30.d_2;

public final class CommonModule_ProvidesLetterApiServiceFactory implements d_2 {
    private final d_2<Retrofit> retrofitProvider;

    private CommonModule_ProvidesLetterApiServiceFactory(d_2<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static CommonModule_ProvidesLetterApiServiceFactory create(d_2<Retrofit> retrofitProvider) {
        return new CommonModule_ProvidesLetterApiServiceFactory(retrofitProvider);
    }

    /**
     * The service is passed to m30_2.a before it is returned, and get reaches the module only
     * through here, so both callers take the same path.
     */
    public static LetterApiService providesLetterApiService(Retrofit retrofit) {
        LetterApiService providesLetterApiService = CommonModule.INSTANCE.providesLetterApiService(retrofit);
        m30_2.a(providesLetterApiService);
        return providesLetterApiService;
    }

    @Override
    public LetterApiService get() {
        return providesLetterApiService(this.retrofitProvider.get());
    }
}
