/*
 * Renders the fixed label "Clear" through uj_2.b with the k style of the typography read via
 * im_2.a. It calls composer.H instead when the changed check fails, which happens for example with
 * changed = 2.
 */
package app.ui8;

import app.ui6.hm_2;
import app.ui6.im_2;
import app.ui6.uj_2;

public final class ClearIconContent implements f90.p_2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        q1.p_2 composer = (q1.p_2) obj;
        int changed = (Integer) obj2;
        if (composer.r(changed & 1, (changed & 3) != 2)) {
            uj_2.b("Clear", null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((hm_2) composer.D(im_2.a)).k, composer, 6, 0, 131070);
        } else {
            composer.H();
        }
        return q80.w_2.a;
    }
}
