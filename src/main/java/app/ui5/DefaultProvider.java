/*
 * Returns the shared static e1.f5_2.b on every call.
 */
package app.ui5;

import kotlin.jvm.functions.Function0;

public final class DefaultProvider implements Function0 {
    @Override
    public final Object invoke() {
        return e1.f5_2.b;
    }
}
