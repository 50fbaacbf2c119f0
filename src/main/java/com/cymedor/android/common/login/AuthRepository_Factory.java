/*
 * Produces AuthRepository objects from a UserAuthApiService. create wraps the d_2 that supplies
 * the service, get pulls a service from it each time, and newInstance feeds it to the
 * AuthRepository constructor, so repeated get calls give distinct repositories.
 */
package com.cymedor.android.common.login;

import t30.d_2;

public final class AuthRepository_Factory implements d_2 {
  private final d_2<UserAuthApiService> userAuthApiServiceProvider;

  private AuthRepository_Factory(d_2<UserAuthApiService> userAuthApiServiceProvider) {
    this.userAuthApiServiceProvider = userAuthApiServiceProvider;
  }

  @Override
  public AuthRepository get() {
    return newInstance(userAuthApiServiceProvider.get());
  }

  public static AuthRepository_Factory create(
      d_2<UserAuthApiService> userAuthApiServiceProvider) {
    return new AuthRepository_Factory(userAuthApiServiceProvider);
  }

  public static AuthRepository newInstance(UserAuthApiService userAuthApiService) {
    return new AuthRepository(userAuthApiService);
  }
}
