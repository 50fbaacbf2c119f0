/*
 * Builds UploadDeviceTokenWorker objects from both per-call arguments and shared dependencies: the
 * Context and WorkerParameters come from the caller of get(), while the DeviceTokenStore and
 * AuthRepository are fetched from stored d_2 objects during that same call. Unlike the other
 * factories here it does not implement d_2, and its get() takes parameters.
 */
package com.cymedor.android.data.work;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.cymedor.android.common.login.AuthRepository;
import com.cymedor.android.data.local.DeviceTokenStore;

import t30.d_2;

public final class UploadDeviceTokenWorker_Factory {
  private final d_2<AuthRepository> authRepositoryProvider;

  private final d_2<DeviceTokenStore> tokenStoreProvider;

  private UploadDeviceTokenWorker_Factory(d_2<DeviceTokenStore> tokenStoreProvider,
      d_2<AuthRepository> authRepositoryProvider) {
    this.tokenStoreProvider = tokenStoreProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  public UploadDeviceTokenWorker get(Context appContext, WorkerParameters workerParams) {
    // Both d_2 objects are queried on every call, so each worker gets whatever they return at that
    // moment.
    return newInstance(appContext, workerParams, tokenStoreProvider.get(), authRepositoryProvider.get());
  }

  public static UploadDeviceTokenWorker_Factory create(
      d_2<DeviceTokenStore> tokenStoreProvider,
      d_2<AuthRepository> authRepositoryProvider) {
    return new UploadDeviceTokenWorker_Factory(tokenStoreProvider, authRepositoryProvider);
  }

  public static UploadDeviceTokenWorker newInstance(Context appContext,
      WorkerParameters workerParams, DeviceTokenStore tokenStore, AuthRepository authRepository) {
    return new UploadDeviceTokenWorker(appContext, workerParams, tokenStore, authRepository);
  }
}
