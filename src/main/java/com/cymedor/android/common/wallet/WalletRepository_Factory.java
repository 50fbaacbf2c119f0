/*
 * Builds WalletRepository objects. create is the only way to get a factory, since the constructor
 * is private. get asks the stored d_2 for a WalletApiService on every call and passes it to
 * newInstance, which calls the WalletRepository constructor.
 */
package com.cymedor.android.common.wallet;

import com.cymedor.android.common.wallet.network.WalletApiService;

import t30.d_2;

public final class WalletRepository_Factory implements d_2 {
  private final d_2<WalletApiService> walletApiServiceProvider;

  private WalletRepository_Factory(d_2<WalletApiService> walletApiServiceProvider) {
    this.walletApiServiceProvider = walletApiServiceProvider;
  }

  @Override
  public WalletRepository get() {
    return newInstance(walletApiServiceProvider.get());
  }

  public static WalletRepository_Factory create(
      d_2<WalletApiService> walletApiServiceProvider) {
    return new WalletRepository_Factory(walletApiServiceProvider);
  }

  public static WalletRepository newInstance(WalletApiService walletApiService) {
    return new WalletRepository(walletApiService);
  }
}
