/*
 * Builds ElraDorRepository objects from an ElraDorApiService. create wraps a d_2 of the service.
 * Each get call pulls a service from that d_2 and hands it to newInstance, so every get yields a
 * new repository.
 */
package com.cymedor.android.common.elraDor;

import com.cymedor.android.common.elraDor.network.ElraDorApiService;

import t30.d_2;

/**
 * Supplies ElraDorRepository instances; the constructor is private, so create is the only way
 * to build this factory.
 */
public final class ElraDorRepository_Factory implements d_2 {
  private final d_2<ElraDorApiService> elraDorApiServiceProvider;

  private ElraDorRepository_Factory(
      d_2<ElraDorApiService> elraDorApiServiceProvider) {
    this.elraDorApiServiceProvider = elraDorApiServiceProvider;
  }

  @Override
  public ElraDorRepository get() {
    // The service is fetched on each call rather than when the factory is built, so constructing
    // the factory never calls the d_2.
    return newInstance(elraDorApiServiceProvider.get());
  }

  public static ElraDorRepository_Factory create(
      d_2<ElraDorApiService> elraDorApiServiceProvider) {
    return new ElraDorRepository_Factory(elraDorApiServiceProvider);
  }

  public static ElraDorRepository newInstance(
      ElraDorApiService elraDorApiService) {
    return new ElraDorRepository(elraDorApiService);
  }
}
