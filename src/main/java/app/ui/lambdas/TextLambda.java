/*
 * Two-argument callback with two modes chosen by kind. Kind 0 takes a z2.w_2 change and an l2.c_2,
 * and passes the a value of the l2.c_2 to the d method of the m2_2 target. Other kinds render the
 * target string through uj_2.b, with a style built from the value read through composer.D(im_2.a),
 * a spaced modifier and color m2.d0_2.f. They skip through H when r refuses.
 */
package app.ui.lambdas;

import app.ui6.hm_2;
import app.ui6.im_2;
import app.ui6.uj_2;

public final class TextLambda implements f90.p_2 {
    public final int kind;
    public final Object target;

    public TextLambda(Object obj, int i2) {
        this.kind = i2;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                {
                    m2_2 manager = (m2_2) this.target;
                    z2.w_2 change = (z2.w_2) obj;
                    // Only the packed a value of the second argument is used. The change object is
                    // cast but not passed on.
                    manager.d(((l2.c_2) obj2).a);
                    return q80.w_2.a;
                }
            default:
                {
                    String text = (String) this.target;
                    q1.p_2 composer = (q1.p_2) obj;
                    int changed = (Integer) obj2;
                    if (composer.r(changed & 1, (changed & 3) != 2)) {
                        // The style starts from the o style of the value read from im_2.a and
                        // overrides one field with u3.a0_2.j. The trailing number is passed
                        // through as the mask.
                        q3.d2_2 style = q3.d2_2.a(((hm_2) composer.D(im_2.a)).o, 0L, 0L, u3.a0_2.j, null, null, 0L, null, 0, 0L,
                                null, null, 16777211);
                        long color = m2.d0_2.f;
                        // The modifier comes from j0.k2_2.g with 10 and 4 on the base modifier,
                        // and the string, color and style are the only other values supplied.
                        uj_2.b(text, j0.k2_2.g(10, 4, f2.j_2.a_2.b), color, null, 0L, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, style, composer, 432, 0, 131064);
                    } else {
                        composer.H();
                    }
                    return q80.w_2.a;
                }
        }
    }
}
