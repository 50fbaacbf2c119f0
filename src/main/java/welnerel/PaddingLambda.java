/*
 * Draws a labeled selection inside a modifier built by k2_2.h with 4, passing 4 - index as the
 * third argument.
 */
package welnerel;

import j0.k2_2;

public final class PaddingLambda implements f90.q_2 {
    public PaddingLambda() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int index = ((Integer) obj).intValue();
        q1.p_2 composer = (q1.p_2) obj2;
        int changed = ((Integer) obj3).intValue();
        if ((changed & 6) == 0) {
            changed |= composer.e(index) ? 4 : 2;
        }
        if (composer.r(changed & 1, (changed & 19) != 18)) {
            f2.j_2 paddedModifier = k2_2.h(4, 0.0f, 2, f2.j_2.a_2.b);
            // Index 0 gives 4 and index 4 gives 0. Indexes above 4 give negative values.
            PhotoPreviews.drawLabeledSelection(paddedModifier, composer, 4 - index, 48);
        } else {
            composer.H();
        }
        return q80.w_2.a;
    }
}
