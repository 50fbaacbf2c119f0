/*
 * Factory that returns the result of cf.h_2.i called with null on every invocation.
 */
package app.onboarding;

import kotlin.jvm.functions.Function0;

public final /* synthetic */ class NullSupplier implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return cf.h_2.i(null);
    }
}
