/*
 * Wraps the Context held by an instance provider in a new EmptyClickHandler each time get() is
 * called.
 */
package app.inject;

import android.content.Context;

import app.injection2.BindingProvider;
import app.injection2.InstanceProvider;

/**
 * Provides a {@link EmptyClickHandler} instance.
 */
public final class ContextProvider implements BindingProvider {

  public final InstanceProvider contextSource;

  public ContextProvider(InstanceProvider contextSource) {
    this.contextSource = contextSource;
  }

  @Override
  public Object get() {
    // Reads the stored instance field directly instead of calling a get method.
    Context context = (Context) contextSource.instance;
    return new EmptyClickHandler(context);
  }
}
