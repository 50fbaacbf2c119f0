/*
 * Holds two three-argument composable bodies, selected by variant. Variant 0 calls f5_2.a.b with
 * 8. Any other variant reads the painter state from its scope argument and draws the image content
 * only once that state is neither Loading nor Error, so nothing is drawn while the image is still
 * loading or after it fails.
 */
package com.cymedor.android.elrador.ui.screens;

import coil3.compose.AsyncImagePainter;

import app.ui8.f5_2;

public final class SquadImageContent implements f90.q_2 {
    public final int variant;

    public SquadImageContent(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                {
                    q1.p_2 composer = (q1.p_2) obj2;
                    int anInt = (Integer) obj3;
                    // With 17 = 16 | 1, only flags whose bits 4 and 0 read exactly 16 skip the
                    // call.
                    if (composer.r(anInt & 1, (anInt & 17) != 16)) {
                        f5_2.a.b(8, composer, 6);
                    } else {
                        composer.H();
                    }
                    return q80.w_2.a;
                }
            default:
                {
                    ic.s_2 scope = (ic.s_2) obj;
                    q1.p_2 composer = (q1.p_2) obj2;
                    int changed = (Integer) obj3;
                    // When neither bit 1 nor bit 2 is set, the flags are completed here: 4 if
                    // composer.N(scope) is true, 2 otherwise. For example, changed 0 becomes 4 or
                    // 2 before the skip test below.
                    if ((changed & 6) == 0) {
                        changed |= composer.N(scope) ? 4 : 2;
                    }
                    // 19 is 16 | 2 | 1. The body is skipped only when those bits read exactly 18,
                    // meaning bits 4 and 1 are set and bit 0 is clear.
                    if (composer.r(changed & 1, (changed & 19) != 18)) {
                        q1.j4_2 painterState = cf.h_2.b(scope.c().M, composer, 0);
                        if (!((AsyncImagePainter.State) painterState.getValue() instanceof AsyncImagePainter.State.Loading)
                                && !((AsyncImagePainter.State) painterState.getValue() instanceof AsyncImagePainter.State.Error)) {
                            // Each branch passes its own key to O, and I() closes whichever branch
                            // ran. This keeps the shown and hidden states from sharing a group
                            // when the painter state flips.
                            composer.O(437387735);
                            // Only the scope bits of the flags (changed & 14) are forwarded to the
                            // image call.
                            coil3.compose.f_2.b(scope, null, null, null, null, null, 0.0F, null, false, composer, changed & 14);
                        } else {
                            composer.O(431683270);
                        }
                        composer.I();
                    } else {
                        composer.H();
                    }
                    return q80.w_2.a;
                }
        }
    }
}
