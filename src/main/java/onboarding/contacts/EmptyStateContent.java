/*
 * Draws a node that holds an optional caption followed by caller-supplied content. invoke receives
 * that content as a two-argument callback and folds whether composer.B reports it changed into the
 * changed bits. It then either emits the node or calls composer.H. Inside the node, the stored
 * message is drawn at size 16 in TextCaption colour only when the title is empty. The content
 * callback is then invoked with changed & 14.
 */
package onboarding.contacts;

import androidx.compose.ui.node.e_2$a;

import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;

import app.layout.bounds.y0_2;

import app.ui6.hm_2;
import app.ui6.im_2;
import app.ui6.uj_2;

import app.ui7.l2_2;

import app.ui.lambda.d2_2;

public final class EmptyStateContent implements f90.q_2 {
    public final String title;
    public final String message;

    public EmptyStateContent(String title, String message) {
        this.title = title;
        this.message = message;
    }

    @Override
    public final Object invoke(Object contentLambda, Object composerObj, Object changedObj) {
        f90.p_2 contentLambda2 = (f90.p_2) contentLambda;
        q1.p_2 composer = (q1.p_2) composerObj;
        int changed = (Integer) changedObj;
        contentLambda2.getClass();
        // When neither bit 2 nor bit 4 is set yet, this sets 4 if composer.B returns true and 2
        // otherwise; starting from 0 with no change gives 2.
        if ((changed & 6) == 0) {
            changed |= composer.B(contentLambda2) ? 4 : 2;
        }
        // With changed = 2, (2 & 19) is 2, not 18, so the second argument is true; changed = 18
        // gives false.
        if (composer.r(changed & 1, (changed & 19) != 18)) {
            y0_2 vspaceTop = j0.o_2.d(f2.d_2.a_2.a, false);
            long compositeKey = composer.m();
            int compositeKeyHash = Long.hashCode(compositeKey);
            l2_2 localMap = composer.p();
            f2.j_2 composedModifier = f2.i_2.c(f2.j_2.a_2.b, composer);
            f3.e_2.v.getClass();
            e_2$a applier = f3.e_2.a_2.b_4;
            // A null result from composer.k() ends in q1.l_2.b() followed by throw null, so the
            // node is never emitted in that case.
            if (composer.k() == null) {
                q1.l_2.b();
                throw null;
            }
            composer.G();
            if (composer.g()) {
                composer.d(applier);
            } else {
                composer.q();
            }
            b7.k_2.i(f3.e_2.a_2.f_4, vspaceTop, composer);
            b7.k_2.i(f3.e_2.a_2.e_4, localMap, composer);
            b7.k_2.g(composer, Integer.valueOf(compositeKeyHash), f3.e_2.a_2.g);
            b7.k_2.h(composer, f3.e_2.a_2.h);
            b7.k_2.i(f3.e_2.a_2.d_4, composedModifier, composer);
            // The message is only shown while the text is empty
            if (this.title.length() == 0) {
                composer.O(874620668);
                d2_2 captionStyle = d2_2.a(((hm_2) composer.D(im_2.a)).j, 0L, c4.u_2.e(16), null, null, null, 0L, null, 0, 0L, null, null, 16777213);
                long captionColor = CymedorColor.TextCaption.getColor(composer, 6);
                uj_2.b(this.message, null, captionColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 0, 0, 131066);
            } else {
                // The else branch opens its own keyed group with nothing in it, so the composer.I
                // below is paired on both paths.
                composer.O(865271347);
            }
            composer.I();
            androidx.appcompat.widget.g0_2.b(contentLambda2, composer, changed & 14);
            composer.t();
        } else {
            composer.H();
        }
        return q80.w_2.a;
    }
}
