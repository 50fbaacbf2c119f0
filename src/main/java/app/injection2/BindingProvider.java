/*
 * Marker subtype of Provider with no methods of its own; SingletonProvider.provider takes it as
 * its delegate type.
 */
package app.injection2;

public interface BindingProvider<T> extends Provider<T> {
}
