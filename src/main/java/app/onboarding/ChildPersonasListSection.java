/*
 * Builds the persona grid content by calling m0.h_2.a with a builder created with 2, two spacings
 * of 14, a modifier from k2_2.j and a case-0 ChildPersonasDispatchLambda over personas and
 * personaState. That lambda is rebuilt only when composer reports a change in either captured
 * value; otherwise the stored one is reused.
 */
package app.onboarding;

import j0.k2_2;

import java.util.List;

import app.ui7.v1_2;

/** Grid of child personas shown on the selection screen. */
public final class ChildPersonasListSection implements f90.q_2 {
    public final List personas;
    public final v1_2 personaState;

    public ChildPersonasListSection(List list, v1_2 mutableState) {
        this.personas = list;
        this.personaState = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        q1.p_2 composer = (q1.p_2) obj2;
        m0.b_2.a_2 builder = new m0.b_2.a_2(2);
        float f = 14;
        j0.f_2.i_2 spacedAligned = j0.f_2.g(f);
        j0.f_2.i_2 spacedAligned2 = j0.f_2.g(f);
        f2.j_2 modifier = k2_2.j(f2.j_2.a_2.b, 0.0F, 28, 0.0F, 40, 5);
        final List list = this.personas;
        boolean changedInstance = composer.B(list);
        final v1_2 mutableState = this.personaState;
        // The single | evaluates both checks on every pass, so a change in either value forces a
        // rebuild.
        boolean changed = changedInstance | composer.N(mutableState);
        Object rememberedValue = composer.z();
        // The comparison with q1.p_2.a_2.a covers the first pass, when no lambda has been stored
        // yet.
        if (changed || rememberedValue == q1.p_2.a_2.a) {
            rememberedValue = new ChildPersonasDispatchLambda(0, list, mutableState);
            composer.s(rememberedValue);
        }
        m0.h_2.a(builder, modifier, null, null, spacedAligned2, spacedAligned, null, false, null, (f90.l_2) rememberedValue, composer, 1769520, 924);
        return q80.w_2.a;
    }
}
