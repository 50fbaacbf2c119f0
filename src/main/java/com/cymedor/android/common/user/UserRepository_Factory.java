/*
 * Builds UserRepository instances. create is the only entry point because the constructor is
 * private. Each get asks the stored d_2 for a UserApiService and passes it to newInstance, which
 * calls the UserRepository constructor.
 */
package com.cymedor.android.common.user;

import com.cymedor.android.common.user.network.UserApiService;

import t30.d_2;

public final class UserRepository_Factory implements d_2 {
  private final d_2<UserApiService> userApiServiceProvider;

  private UserRepository_Factory(d_2<UserApiService> userApiServiceProvider) {
    this.userApiServiceProvider = userApiServiceProvider;
  }

  @Override
  public UserRepository get() {
    return newInstance(userApiServiceProvider.get());
  }

  public static UserRepository_Factory create(
      d_2<UserApiService> userApiServiceProvider) {
    return new UserRepository_Factory(userApiServiceProvider);
  }

  public static UserRepository newInstance(UserApiService userApiService) {
    return new UserRepository(userApiService);
  }
}
