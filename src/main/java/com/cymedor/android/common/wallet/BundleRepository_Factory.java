/*
 * Supplies BundleRepository objects. The private constructor leaves create as the only way to
 * build the factory. Every get call pulls a fresh BundleApiService from the stored d_2 and passes
 * it through newInstance to the BundleRepository constructor.
 */
package com.cymedor.android.common.wallet;

import com.cymedor.android.common.wallet.network.BundleApiService;

import t30.d_2;

public final class BundleRepository_Factory implements d_2 {
  private final d_2<BundleApiService> bundleApiServiceProvider;

  private BundleRepository_Factory(d_2<BundleApiService> bundleApiServiceProvider) {
    this.bundleApiServiceProvider = bundleApiServiceProvider;
  }

  @Override
  public BundleRepository get() {
    return newInstance(bundleApiServiceProvider.get());
  }

  public static BundleRepository_Factory create(
      d_2<BundleApiService> bundleApiServiceProvider) {
    return new BundleRepository_Factory(bundleApiServiceProvider);
  }

  public static BundleRepository newInstance(BundleApiService bundleApiService) {
    return new BundleRepository(bundleApiService);
  }
}
