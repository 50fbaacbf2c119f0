/*
 * Renders the continue area. It checks whether selectedPersonaId holds a non-null string and
 * passes that flag to j0_2.e. With it go a spring value combined with a remembered
 * MultiCaseMapper, and content built as a ContinueButtonComposable2 from the same three fields.
 */
package app.onboarding2;

import a0.j0_2;
import a0.o1_2;

import app.onboarding.MultiCaseMapper;

import app.ui7.v1_2;

import q80.w_2;

public final class ContinueButtonComposable implements f90.p_2 {
    public final v1_2 selectedPersonaId;
    public final boolean enabled;
    public final f90.l_2 onSelected;

    public ContinueButtonComposable(f90.l_2 onSelected, v1_2 selectedPersonaId, boolean enabled) {
        this.selectedPersonaId = selectedPersonaId;
        this.enabled = enabled;
        this.onSelected = onSelected;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q1.p_2 composer = (q1.p_2) obj;
        int changed = (Integer) obj2;
        // The second argument is true unless the low two bits of changed equal 2. So changed 0 or
        // 1 gives true, while changed 2 or 6 gives false and only composer.H() runs.
        if (composer.r(changed & 1, (changed & 3) != 2)) {
            v1_2 selectedPersonaId = this.selectedPersonaId;
            boolean hasSelection = (String) selectedPersonaId.getValue() != null;
            b0.v1_2 spring = b0.n_2.c(0.5F, 400.0F, null, 4);
            Object rememberedValue = composer.z();
            // A new MultiCaseMapper is built only when z() yields the sentinel q1.p_2.a_2.a;
            // otherwise the object z() returned is used as is.
            if (rememberedValue == q1.p_2.a_2.a) {
                rememberedValue = new MultiCaseMapper(0);
                composer.s(rememberedValue);
            }
            j0_2.e(hasSelection, null, o1_2.m(spring, (f90.l_2) rememberedValue).b(o1_2.f(null, 3)), null, null,
                    y1.i_2.c(239995133, new ContinueButtonComposable2(this.onSelected, selectedPersonaId, this.enabled), composer),
                    composer, 196608, 26);
        } else {
            composer.H();
        }
        return w_2.a;
    }
}
