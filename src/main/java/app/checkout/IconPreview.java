/*
 * One class serves three lambdas chosen by mode. Mode 0 draws the icon from j1.o1_2.a() through
 * s8_2.b, mode 1 emits nothing beyond the composer check, and any other mode calls
 * WorkTypeConverters.Content. The one-argument constructor sets mode to 2 whatever its argument
 * is, so it always selects the last case.
 */
package app.checkout;

import app.work.WorkTypeConverters;

import app.ui6.s8_2;

public final class IconPreview implements f90.p_2 {
    public final int mode;

    public IconPreview(int i, byte b) {
        this.mode = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                q1.p_2 composer = (q1.p_2) obj;
                int changed = (Integer) obj2;
                // Cases 0 and 1 test (changed & 3) != 2. The default case skips this test and
                // passes hm.a_2.f(1) instead of using the incoming bits.
                if (composer.r(changed & 1, (changed & 3) != 2)) {
                    s8_2.b(j1.o1_2.a(), null, null, 0L, composer, 48, 12);
                } else {
                    composer.H();
                }
                return q80.w_2.a;
            case 1:
                q1.p_2 composer2 = (q1.p_2) obj;
                int changed2 = (Integer) obj2;
                if (!composer2.r(changed2 & 1, (changed2 & 3) != 2)) {
                    composer2.H();
                }
                return q80.w_2.a;
            default:
                q1.p_2 composer3 = (q1.p_2) obj;
                ((Integer) obj2).intValue();
                WorkTypeConverters.Content(composer3, hm.a_2.f(1));
                return q80.w_2.a;
        }
    }

    public IconPreview(int i) {
        this.mode = 2;
    }
}
