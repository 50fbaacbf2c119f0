/*
 * Supplies a UserApiService built by CommonModule.INSTANCE from a Retrofit; get pulls a Retrofit
 * from the provider given to create and calls the module method again on every call.
 */
package com.cymedor.android.common.di;

import com.google.android.libraries.places.internal.m30_2;
import com.cymedor.android.common.user.network.UserApiService;

import retrofit2.Retrofit;

import t30.d_2;

public final class CommonModule_ProvidesUserApiServiceFactory implements d_2 {
    private final d_2<Retrofit> retrofitProvider;

    private CommonModule_ProvidesUserApiServiceFactory(d_2<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static CommonModule_ProvidesUserApiServiceFactory create(d_2<Retrofit> retrofitProvider) {
        return new CommonModule_ProvidesUserApiServiceFactory(retrofitProvider);
    }

    /**
     * The result goes through m30_2.a before it is returned; get calls this method, so both ways
     * in share one path to the module.
     */
    public static UserApiService providesUserApiService(Retrofit retrofit) {
        UserApiService providesUserApiService = CommonModule.INSTANCE.providesUserApiService(retrofit);
        m30_2.a(providesUserApiService);
        return providesUserApiService;
    }

    @Override
    public UserApiService get() {
        return providesUserApiService(this.retrofitProvider.get());
    }
}
