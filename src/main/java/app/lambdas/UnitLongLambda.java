/*
 * Unboxes a Long and returns Unit. A null argument throws NullPointerException, and a non-Long
 * argument throws ClassCastException.
 */
package app.lambdas;

import core.Unit;

// Lambda for Long → Unit (no-op).
public final class UnitLongLambda implements functions.Function1 {
    @Override
    public final Object invoke(Object value) {
        ((Long) value).longValue();
        return Unit.INSTANCE;
    }
}
