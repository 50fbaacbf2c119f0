/*
 * Renders an async image slot by the painter's state: an error shows the ic_no_photo drawable,
 * loading shows a box with an sd_2 indicator, and any other state draws the image through coil3.
 * The state is read from imageScope.c().M on each invocation.
 */
package app.letter.ui2;

import androidx.compose.ui.node.e_2$a;

import coil3.compose.AsyncImagePainter;

import j0.k2_2;

import app.ui6.sd_2;

import app.ui7.l2_2;

public final class LoadingImageContent implements f90.q_2 {

    @Override
    public final Object invoke(Object scope, Object composerObj, Object changedObj) {
        ic.s_2 imageScope = (ic.s_2) scope;
        q1.p_2 composer = (q1.p_2) composerObj;
        int changed = (Integer) changedObj;
        // With bits 2 and 4 clear, 4 is added when N(imageScope) returns true, else 2.
        if ((changed & 6) == 0) {
            changed |= composer.N(imageScope) ? 4 : 2;
        }
        if (composer.r(changed & 1, (changed & 0x13) != 18)) {
            AsyncImagePainter.State state = (AsyncImagePainter.State) cf.h_2.b(imageScope.c().M, composer, 0).getValue();
            boolean isError = state instanceof AsyncImagePainter.State.Error;
            f2.j_2.a_2 modifierCompanion = f2.j_2.a_2.b;
            // Each branch opens with O and its own constant and closes with a matching I; keep
            // these pairs balanced when adding or removing a branch.
            if (isError) {
                composer.O(-1464486023);
                ((AsyncImagePainter.State.Error) state).a.c.printStackTrace();
                // The error's throwable at a.c has just been printed to standard error, and this
                // placeholder is shown for every kind of failure.
                d0.h1_2.a(l3.b_2.a(com.cymedor.android.R.drawable.ic_no_photo, composer, 0), null, k2_2.h(0.0f, 0.0f, 3, modifierCompanion),
                        null, null, 0.0f, null, composer, 440, 120);
                composer.I();
            } else if (state instanceof AsyncImagePainter.State.Loading) {
                composer.O(-1464181634);
                f2.j_2 boxModifier = androidx.compose.foundation.layout.b_2.d(modifierCompanion, 1.0f);
                d3.y0_2 measurePolicy = j0.o_2.d(f2.d_2.a_2.a, false);
                int compositeKeyHash = Long.hashCode(composer.m());
                l2_2 localMap = composer.p();
                f2.j_2 materializedModifier = f2.i_2.c(boxModifier, composer);
                e_2$a nodeFactory = f3.e_2.a_2.b_4;
                // A layout node can only be emitted while an applier is present.
                if (composer.k() == null) {
                    q1.l_2.b();
                    throw null;
                }
                // The box node spans G() to t(), and the indicator sized 48 is emitted inside it
                // before t() closes it.
                composer.G();
                if (composer.g()) {
                    composer.d(nodeFactory);
                } else {
                    composer.q();
                }
                b7.k_2.i(f3.e_2.a_2.f_4, measurePolicy, composer);
                b7.k_2.i(f3.e_2.a_2.e_4, localMap, composer);
                b7.k_2.g(composer, compositeKeyHash, f3.e_2.a_2.g);
                b7.k_2.h(composer, f3.e_2.a_2.h);
                b7.k_2.i(f3.e_2.a_2.d_4, materializedModifier, composer);
                sd_2.a(androidx.compose.foundation.layout.b_2.m(j0.u_2.a.j(modifierCompanion, f2.d_2.a_2.e), 48), 0L, 0.0f, 0L, 0,
                        0.0f, composer, 0, 62);
                composer.t();
                composer.I();
            } else {
                composer.O(-1463917917);
                // changed & 0xe keeps bits 2, 4 and 8, e.g. changed = 20 becomes 4, so the scope
                // flag reaches the image call.
                coil3.compose.f_2.b(imageScope, null, null, null, null, null, 0.0f, null, false, composer, changed & 0xe);
                composer.I();
            }
        } else {
            composer.H();
        }
        return q80.w_2.a;
    }

}
