/*
 * Variant 0 passes a String to iv.a_2.b and returns the result. Other variants read field a of
 * context.b, cast to z40.i1_2, wrap it with null in a j1_2$b event, hand that to context.a with
 * a50.k_2.a, and return q80.w_2.a.
 */
package com.cymedor.android.elrador.ui.screens;

import z40.j1_2$b;

public final class TextInputDispatcher implements f90.l_2 {
    public final int variant;

    public TextInputDispatcher(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                {
                    String text = (String) obj;
                    return iv.a_2.b(text);
                }
            default:
                {
                    a50.c_2 context = (a50.c_2) obj;
                    String text = ((z40.i1_2) context.b).a;
                    j1_2$b event = new j1_2$b(text, null);
                    context.a(a50.k_2.a, event);
                    return q80.w_2.a;
                }
        }
    }
}
