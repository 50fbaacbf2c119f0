/*
 * Supplies a UserAuthApiService built by CommonModule.INSTANCE from a Retrofit; each get call
 * fetches a Retrofit from the provider stored by create and calls the module method once more.
 */
package com.cymedor.android.common.di;

import com.google.android.libraries.places.internal.m30_2;
import com.cymedor.android.common.login.UserAuthApiService;

import retrofit2.Retrofit;

import t30.d_2;

public final class CommonModule_ProvidesUserAuthApiServiceFactory implements d_2 {
    private final d_2<Retrofit> retrofitProvider;

    private CommonModule_ProvidesUserAuthApiServiceFactory(d_2<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static CommonModule_ProvidesUserAuthApiServiceFactory create(d_2<Retrofit> retrofitProvider) {
        return new CommonModule_ProvidesUserAuthApiServiceFactory(retrofitProvider);
    }

    /**
     * The module's service is passed to m30_2.a before it is returned, and get uses this method
     * too, so the static and instance paths give the same result.
     */
    public static UserAuthApiService providesUserAuthApiService(Retrofit retrofit) {
        UserAuthApiService providesUserAuthApiService = CommonModule.INSTANCE.providesUserAuthApiService(retrofit);
        m30_2.a(providesUserAuthApiService);
        return providesUserAuthApiService;
    }

    @Override
    public UserAuthApiService get() {
        return providesUserAuthApiService(this.retrofitProvider.get());
    }
}
