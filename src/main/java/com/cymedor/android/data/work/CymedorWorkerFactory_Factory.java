/*
 * Wires an AuthRepository into CymedorWorkerFactory: the repository is not held directly but
 * requested from the stored d_2 at each get(), then passed to newInstance.
 */
package com.cymedor.android.data.work;

import com.cymedor.android.common.login.AuthRepository;

import t30.d_2;

/**
 * Every get() returns a new CymedorWorkerFactory; the private constructor leaves create as the
 * only entry point.
 */
public final class CymedorWorkerFactory_Factory implements d_2<CymedorWorkerFactory> {
  private final d_2<AuthRepository> authRepositoryProvider;

  private CymedorWorkerFactory_Factory(d_2<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public CymedorWorkerFactory get() {
    return newInstance(this.authRepositoryProvider.get());
  }

  public static CymedorWorkerFactory_Factory create(
      d_2<AuthRepository> authRepositoryProvider) {
    return new CymedorWorkerFactory_Factory(authRepositoryProvider);
  }

  /**
   * Works without a factory object when the caller already has the repository, and passes it to
   * the constructor with no checks.
   */
  public static CymedorWorkerFactory newInstance(AuthRepository authRepository) {
    return new CymedorWorkerFactory(authRepository);
  }
}
