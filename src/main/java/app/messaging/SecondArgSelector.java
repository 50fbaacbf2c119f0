/*
 * Ignores its first argument and returns the second cast to Dimension, so a second argument of any
 * other type throws ClassCastException.
 */
package app.messaging;

import functions.Function2;
import unit.Dimension;

public final class SecondArgSelector implements Function2 {
    @Override
    public final Object invoke(Object first, Object second) {
        return (Dimension) second;
    }
}
