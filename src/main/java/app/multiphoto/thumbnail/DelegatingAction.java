/*
 * No-argument action whose kind picks the behavior: kind 0 invokes target as an f90.a_2, and any
 * other kind sets the target v1_2's value to null.
 */
package app.multiphoto.thumbnail;

import app.ui7.v1_2;

import q80.w_2;

public final class DelegatingAction implements f90.a_2 {
    public final int kind;
    public final Object target;

    public DelegatingAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                ((f90.a_2) target).invoke();
                return w_2.a;
            }
            // The target must match its kind's cast, or invoke throws ClassCastException.
            default:
                ((v1_2) target).setValue(null);
                return w_2.a;
        }
    }
}
