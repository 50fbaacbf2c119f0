/*
 * Creates PreferenceStoreImpl objects bound to a Context: create captures a d_2 of Context, and
 * each get() fetches the Context from it and constructs a new store through newInstance.
 */
package com.cymedor.android.data.persistence.preferences;

import android.content.Context;

import t30.d_2;

public final class PreferenceStoreImpl_Factory implements d_2<PreferenceStoreImpl> {
  private final d_2<Context> contextProvider;

  private PreferenceStoreImpl_Factory(d_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferenceStoreImpl get() {
    return newInstance(this.contextProvider.get());
  }

  public static PreferenceStoreImpl_Factory create(d_2<Context> contextProvider) {
    return new PreferenceStoreImpl_Factory(contextProvider);
  }

  public static PreferenceStoreImpl newInstance(Context context) {
    return new PreferenceStoreImpl(context);
  }
}
