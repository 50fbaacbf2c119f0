/*
 * Emits one layout node holding two ContentCard entries, the invite card first and the no thanks
 * card second, with 12 passed as spacing to the measure policy. The changed argument is never
 * checked, so the node is emitted on every call.
 */
package onboarding.contacts;

import androidx.compose.ui.node.e_2$a;

import app.ui.components.ContentCardKt;

import app.ui7.l2_2;

public final class InviteButtonsContent implements f90.q_2 {
    public final f90.a_2 onInvite;
    public final f90.a_2 onNoThanks;

    public InviteButtonsContent(f90.a_2 onInvite, f90.a_2 onNoThanks) {
        this.onInvite = onInvite;
        this.onNoThanks = onNoThanks;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        q1.p_2 composer = (q1.p_2) composerArg;
        j0.d0_2 rememberLayoutMeasurePolicy = j0.b0_2.a(j0.f_2.g(12), f2.d_2.a_2.m, composer, 6);
        int hashCode = Long.hashCode(composer.m());
        l2_2 currentCompositionLocalMap = composer.p();
        f2.j_2 modifier2 = f2.i_2.c(f2.j_2.a_2.b, composer);
        f3.e_2.v.getClass();
        e_2$a companion = f3.e_2.a_2.b_4;
        // A null from composer.k ends in q1.l_2.b and then a throw, so nothing below runs.
        if (composer.k() == null) {
            q1.l_2.b();
            throw null;
        }
        composer.G();
        // composer.g picks between composer.d with the node factory and composer.q. On either
        // path, the policy, locals map, hash and modifier are then passed to b7.k_2.
        if (composer.g()) {
            composer.d(companion);
        } else {
            composer.q();
        }
        b7.k_2.i(f3.e_2.a_2.f_4, rememberLayoutMeasurePolicy, composer);
        b7.k_2.i(f3.e_2.a_2.e_4, currentCompositionLocalMap, composer);
        b7.k_2.g(composer, hashCode, f3.e_2.a_2.g);
        b7.k_2.h(composer, f3.e_2.a_2.h);
        b7.k_2.i(f3.e_2.a_2.d_4, modifier2, composer);
        // Both cards sit between composer.G and composer.t, keeping those two calls paired around
        // them.
        ContentCardKt.ContentCard(l3.e_2.f(composer, com.cymedor.android.R.string.invite), false, this.onInvite, null, 0L, composer, 48);
        ContentCardKt.ContentCard(l3.e_2.f(composer, com.cymedor.android.R.string.no_thanks), false, this.onNoThanks, null, 0L, composer, 48);
        composer.t();
        return q80.w_2.a;
    }
}
