/*
 * Supplies an AddressBookApiService built by CommonModule.INSTANCE from a Retrofit; get fetches
 * the Retrofit from the provider given to create, so the module method runs again on each get
 * call.
 */
package com.cymedor.android.common.di;

import com.google.android.libraries.places.internal.m30_2;
import com.cymedor.android.common.address.AddressBookApiService;

import retrofit2.Retrofit;

import t30.d_2;

public final class CommonModule_ProvidesAddressBookApiServiceFactory implements d_2 {
    private final d_2<Retrofit> retrofitProvider;

    private CommonModule_ProvidesAddressBookApiServiceFactory(d_2<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static CommonModule_ProvidesAddressBookApiServiceFactory create(d_2<Retrofit> retrofitProvider) {
        return new CommonModule_ProvidesAddressBookApiServiceFactory(retrofitProvider);
    }

    /**
     * The module's result is passed to m30_2.a before it is returned, and get goes through this
     * same method, so both paths return the same kind of value.
     */
    public static AddressBookApiService providesAddressBookApiService(Retrofit retrofit) {
        AddressBookApiService providesAddressBookApiService = CommonModule.INSTANCE.providesAddressBookApiService(retrofit);
        m30_2.a(providesAddressBookApiService);
        return providesAddressBookApiService;
    }

    @Override
    public AddressBookApiService get() {
        return providesAddressBookApiService(this.retrofitProvider.get());
    }
}
