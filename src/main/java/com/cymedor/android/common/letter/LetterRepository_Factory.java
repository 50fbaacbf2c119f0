/*
 * Creates LetterRepository objects. create stores a d_2 for LetterApiService, get asks it for a
 * service on every call, and newInstance passes that service straight to the LetterRepository
 * constructor.
 */
package com.cymedor.android.common.letter;

import t30.d_2;

public final class LetterRepository_Factory implements d_2 {
  private final d_2<LetterApiService> letterApiServiceProvider;

  /**
   * Private, so instances come only from create.
   */
  private LetterRepository_Factory(d_2<LetterApiService> letterApiServiceProvider) {
    this.letterApiServiceProvider = letterApiServiceProvider;
  }

  @Override
  public LetterRepository get() {
    return newInstance(letterApiServiceProvider.get());
  }

  public static LetterRepository_Factory create(
      d_2<LetterApiService> letterApiServiceProvider) {
    return new LetterRepository_Factory(letterApiServiceProvider);
  }

  public static LetterRepository newInstance(LetterApiService letterApiService) {
    return new LetterRepository(letterApiService);
  }
}
