/*
 * One-argument callback whose action depends on variant. With 0, target is cast to m2.x_2 and obj
 * to o2.c_2, L1 is called on obj and obj then goes to o2.e_2.M with target. Any other variant
 * passes obj as an Integer to target's c.
 */
package com.cymedor.android.elrador.ui.screens;

public final class ChartDrawer implements f90.l_2 {

    public final int variant;

    public final Object target;

    public ChartDrawer(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                m2.x_2 brush = (m2.x_2) this.target;
                o2.c_2 onDrawBehind = (o2.c_2) obj;
                onDrawBehind.L1();
                o2.e_2.M(onDrawBehind, brush, 0L, 0L, 0.0f, null, 126);
                return q80.w_2.a;
            default:
                ((q1.u3_2) this.target).c((Integer) obj);
                return q80.w_2.a;
        }
    }
}
