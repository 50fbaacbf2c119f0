/*
 * Builds a Pair of two Dependency values on each get() call, one from a typed supplier and one
 * from an untyped provider.
 */
package app.inject;

import app.injection2.BindingProvider;
import app.injection2.Provider;

import provision.Supplier;

/**
 * Provides a {@link Pair} instance.
 */
public final class PairProvider implements BindingProvider {

  public final Supplier<Dependency> firstProvider;
  public final Provider secondProvider;

  public PairProvider(
      Provider firstProvider, Provider secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public Object get() {
    Dependency first = firstProvider.get();
    // The second value is cast because its provider carries no type.
    Dependency second = (Dependency) secondProvider.get();
    return new Pair(first, second);
  }
}
