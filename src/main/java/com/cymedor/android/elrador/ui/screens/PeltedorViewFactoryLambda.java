/*
 * Picks one of four branches on each invocation from the variant fixed in the constructor. The
 * type the caller must pass changes with that variant, and a wrong type fails with
 * ClassCastException.
 */
package com.cymedor.android.elrador.ui.screens;

import android.content.Context;

import com.fentavio.peltedor.PeltedorView;

import o10.d0_2$a;

/**
 * Variants 0 to 2 return q80.w_2.a. Every other variant, negatives included, builds a PeltedorView,
 * so obj must then be a Context.
 */
public final class PeltedorViewFactoryLambda implements f90.l_2 {
    /**
     * Final and read on every invocation, so a given instance always takes the same branch.
     */
    public final int variant;

    public PeltedorViewFactoryLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (variant) {
            // For variants 0 and 1, a null argument throws NullPointerException on unboxing;
            // otherwise the value is discarded.
            case 0:
                {
                    ((Integer) obj).intValue();
                    return q80.w_2.a;
                }
            case 1:
                {
                    ((Float) obj).floatValue();
                    return q80.w_2.a;
                }
            case 2:
                {
                    n3.i0_2 receiver = (n3.i0_2) obj;
                    m90.l_2<Object>[] properties = n3.f0_2.a;
                    n3.h0_2 key = n3.b0_2.l_3;
                    m90.l_2<Object> property = n3.f0_2.a[5];
                    // Sets the semantics key to true
                    receiver.a(key, Boolean.TRUE);
                    return q80.w_2.a;
                }
            default:
                {
                    Context context = (Context) obj;
                    // The view is built from context with null and 6 as its other arguments and
                    // gets a listener that holds the same context. The view, not q80.w_2.a, is
                    // returned.
                    PeltedorView view = new PeltedorView(context, null, 6);
                    view.setPeltedorListener(new d0_2$a(context));
                    return view;
                }
        }
    }
}
