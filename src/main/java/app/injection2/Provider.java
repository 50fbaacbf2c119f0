/*
 * Provider type that extends Supplier without adding members; BindingProvider and
 * SingletonProvider both build on it.
 */
package app.injection2;

import provision.Supplier;

public interface Provider<T> extends Supplier<T> {
}
