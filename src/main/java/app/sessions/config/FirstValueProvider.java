/*
 * Provider whose get always returns the PageTabsContent singleton. Holder supplies one shared
 * provider, created when Holder is first used.
 */
package app.sessions.config;

public final class FirstValueProvider implements iq.b_2 {
    @Override
    public Object get() {
        return PageTabsContent.INSTANCE;
    }

    public static final class Holder {
        public static final FirstValueProvider instance = new FirstValueProvider();
    }
}
