/*
 * Provider whose get always returns the SecondValue singleton. Holder supplies one shared
 * provider, created when Holder is first used.
 */
package app.sessions.config;

public final class SecondValueProvider implements iq.b_2 {
    @Override
    public Object get() {
        return SecondValue.INSTANCE;
    }

    public static final class Holder {
        public static final SecondValueProvider instance = new SecondValueProvider();
    }
}
