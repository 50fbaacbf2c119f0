/*
 * Composable lambda that calls sd_2.a once with a modifier built from 8 via k2_2.j and 24 via
 * b_2.m, ignoring its scope and flags.
 */
package app.community.ui;

import j0.k2_2;

import app.ui6.sd_2;

public final class CommunityFormSpacerLambda implements f90.q_2 {
    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        q1.p_2 composer = (q1.p_2) composerArg;
        sd_2.a(androidx.compose.foundation.layout.b_2.m(k2_2.j(f2.j_2.a_2.b, 0.0F, 8, 0.0F, 0.0F, 13), 24), 0L, 2, 0L,
                0, 0.0F, composer, 390, 58);
        return q80.w_2.a;
    }
}
