/*
 * Each invocation casts its argument to m2.o0_2, passes the stored float to c and returns
 * q80.w_2.a.
 */
package com.cymedor.android.elrador.ui.screens;

public final class FloatSetter implements f90.l_2 {
    public final float value;

    public FloatSetter(float value) {
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        m2.o0_2 scope = (m2.o0_2) obj;
        scope.c(value);
        return q80.w_2.a;
    }
}
