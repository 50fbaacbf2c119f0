/*
 * Zero-argument function over one v1_2: variant 0 returns its value cast to y_2, and other
 * variants set it to Boolean.FALSE and return w_2.a.
 */
package app.compose;

import app.layout.bounds.y_2;

import dc0.r0_2;

import app.ui7.v1_2;

import q80.w_2;

public final class StateValueProvider implements f90.a_2 {
    public final int variant;
    public final v1_2 $state$delegate;

    public StateValueProvider(v1_2 state, int variant) {
        this.variant = variant;
        $state$delegate = state;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                {
                    y_2 value = (y_2) $state$delegate.getValue();
                    // A null value first goes to i0.d_2.d with a message and then to r0_2.d(); if
                    // both return, the caller gets null.
                    if (value == null) {
                        i0.d_2.d("Required value was null.");
                        r0_2.d();
                        value = null;
                    }
                    return value;
                }
            default:
                $state$delegate.setValue(Boolean.FALSE);
                return w_2.a;
        }
    }
}
