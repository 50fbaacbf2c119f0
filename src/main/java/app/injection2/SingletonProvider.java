/*
 * Caches the first value a delegate binding provider produces, so later get calls return it
 * without calling the delegate again. provider wraps a delegate and sets the instance to the
 * UNINITIALIZED sentinel. get fills the instance once under the object's lock and then clears the
 * delegate.
 */
package app.injection2;

public final class SingletonProvider<T> implements Provider<T> {
    /**
     * Sentinel that is distinct from every real value, null included, so a delegate that returns
     * null still counts as initialized once cached.
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile BindingProvider<? extends T> delegate;
    public volatile Object instance;

    public static Provider provider(BindingProvider delegate) {
        // An already caching provider is handed back unwrapped.
        if ((Object) delegate instanceof SingletonProvider) {
            return delegate;
        }
        SingletonProvider singleton = new SingletonProvider<>();
        singleton.instance = UNINITIALIZED;
        singleton.delegate = delegate;
        return singleton;
    }

    public final T get() {
        Object result = this.instance;
        Object obj = UNINITIALIZED;
        // Double-checked locking; the delegate is released once the value is cached.
        if (result == obj) {
            synchronized (this) {
                result = this.instance;
                if (result == obj) {
                    result = this.delegate.get();
                    Object nextResult = this.instance;
                    // A recursive get made from inside delegate.get may already have stored a
                    // value. The same value is accepted, but a different one points to a
                    // dependency cycle.
                    if (!(nextResult == obj || nextResult == result)) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + nextResult + " & " + result + ". This is likely due to a circular dependency.");
                    } else {
                        this.instance = result;
                        this.delegate = null;
                    }
                }
            }
        }
        return (T) result;
    }
}
