/*
 * Wraps a fixed value as a binding provider whose get returns that same instance on every call.
 * ofNonNull reports a null argument to ErrorReporter and returns null instead of a provider.
 */
package app.injection2;

import diagnostics.ErrorReporter;

public final class InstanceProvider<T> implements BindingProvider<T> {
    public final T instance;

    public static InstanceProvider ofNonNull(Object instance) {
        if (instance != null) {
            return new InstanceProvider(instance);
        }
        ErrorReporter.report("instance cannot be null");
        return null;
    }

    public InstanceProvider(T instance) {
        this.instance = instance;
    }

    public final T get() {
        return this.instance;
    }
}
