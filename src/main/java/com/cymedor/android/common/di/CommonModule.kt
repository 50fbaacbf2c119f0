package com.cymedor.android.common.di

import com.cymedor.android.common.address.AddressBookApiService
import com.cymedor.android.common.letter.LetterApiService
import com.cymedor.android.common.login.UserAuthApiService
import com.cymedor.android.common.elraDor.network.ElraDorApiService
import com.cymedor.android.common.user.network.UserApiService
import com.cymedor.android.common.wallet.network.BundleApiService
import com.cymedor.android.common.wallet.network.PaymentApiService
import com.cymedor.android.common.wallet.network.WalletApiService
import network.RetrofitServices
import retrofit2.Retrofit

/**
 * Providers for the network service interfaces. Each passes the caller's Retrofit and the
 * interface class to RetrofitServices.createService, so a new service needs only one matching
 * provider here.
 */
object CommonModule {

    /**
     * This object keeps no state. Whether a service is reused or rebuilt depends on how the caller
     * stores each result.
     */
    fun providesAddressBookApiService(retrofit: Retrofit): AddressBookApiService =
        RetrofitServices.createService(retrofit, AddressBookApiService::class.java)

    fun providesBundleApiService(retrofit: Retrofit): BundleApiService =
        RetrofitServices.createService(retrofit, BundleApiService::class.java)

    fun providesLetterApiService(retrofit: Retrofit): LetterApiService =
        RetrofitServices.createService(retrofit, LetterApiService::class.java)

    fun providesPaymentApiService(retrofit: Retrofit): PaymentApiService =
        RetrofitServices.createService(retrofit, PaymentApiService::class.java)

    fun providesElraDorApiService(retrofit: Retrofit): ElraDorApiService =
        RetrofitServices.createService(retrofit, ElraDorApiService::class.java)

    fun providesUserApiService(retrofit: Retrofit): UserApiService =
        RetrofitServices.createService(retrofit, UserApiService::class.java)

    fun providesUserAuthApiService(retrofit: Retrofit): UserAuthApiService =
        RetrofitServices.createService(retrofit, UserAuthApiService::class.java)

    fun providesWalletApiService(retrofit: Retrofit): WalletApiService =
        RetrofitServices.createService(retrofit, WalletApiService::class.java)
}
