/*
 * The no-argument constructor sets kind 1, and the int constructor sets kind 0 whatever value it
 * gets. Kind 0 renders ShareSquadInviteScreenKt.WhyInviteSection; kind 1 returns field a of a
 * u3.v_2 second argument.
 */
package com.cymedor.android.elrador.ui.screens;

public final class PreviewLambda implements f90.p_2 {
    public final int kind;

    public PreviewLambda() {
        kind = 1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                {
                    q1.p_2 composer = (q1.p_2) obj;
                    ShareSquadInviteScreenKt.WhyInviteSection(composer, hm.a_2.f(1));
                    return q80.w_2.a;
                }
            default:
                {
                    return ((u3.v_2) obj2).a;
                }
        }
    }

    public PreviewLambda(int i) {
        kind = 0;
    }
}
