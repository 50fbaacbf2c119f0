/*
 * Provider that returns cf.h_2.i(Boolean.FALSE) for every kind, since both switch branches make
 * the same call.
 */
package app.callbacks2;

import kotlin.jvm.functions.Function0;

public final class FalseProviderLambda implements Function0 {
    public final int kind;

    public FalseProviderLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return cf.h_2.i(Boolean.FALSE);
            default:
                return cf.h_2.i(Boolean.FALSE);
        }
    }
}
