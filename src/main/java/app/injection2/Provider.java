package app.injection2;

import providers.Supplier;

/**
 * Declares nothing beyond Supplier; the injection types here build on it.
 */
public interface Provider<T> extends Supplier<T> {
}
