/*
 * Lays out the persona selection screen. An outer column built from scrollModifier and
 * paddedModifier, spaced by 28, holds the onboarding header and an inner column spaced by 16. The
 * inner column gets one j0_2.d entry per persona. Both columns follow the same node sequence: the
 * k() check, G(), d or q chosen by g(), the five f3.e_2 setters, the children, then t(). The
 * persona loop is also bracketed by O(...) and I(). Each entry's content is a PersonaCardContent
 * built from its persona and the shared onSelected holder.
 */
package app.onboarding2;

import a0.j0_2;
import a0.l3_2;
import a0.o1_2;

import androidx.compose.ui.node.e_2$a;

import com.cymedor.android.common.login.model.Persona;

import app.ui.components.OnboardingHeaderKt;

import app.core2.p2_2;

import f3.e_2$a_2$a;
import f3.e_2$a_2$b;
import f3.e_2$a_2$c;
import f3.e_2$a_2$d;
import f3.e_2$a_2$e;

import j0.b0_2;
import j0.d0_2;
import j0.k2_2;
import j0.n2_2;

import java.util.List;

import app.ui7.l2_2;
import app.ui7.v1_2;

import q80.w_2;

public final class PersonaSelectionContentComposable implements f90.q_2 {
    public final List personas;
    public final v1_2 selectedState;
    public final v1_2 onSelected;

    public PersonaSelectionContentComposable(List personas, v1_2 selectedState, v1_2 onSelected) {
        this.personas = personas;
        this.selectedState = selectedState;
        this.onSelected = onSelected;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        n2_2 columnScope = (n2_2) obj;
        q1.p_2 composer = (q1.p_2) obj2;
        int changed = (Integer) obj3;
        columnScope.getClass();
        // When bits 1 and 2 of changed are empty they are filled from N(columnScope): 4 if it
        // returns true, 2 otherwise, so changed 0 becomes 4 or 2.
        if ((changed & 6) == 0) {
            changed |= composer.N(columnScope) ? 4 : 2;
        }
        // The mask 0x13 keeps bits 0, 1 and 4, and the second argument is false only when exactly
        // bits 1 and 4 remain (18). Changed 2 gives 2 and the body runs, while changed 18 goes to
        // composer.H().
        if (composer.r(changed & 1, (changed & 0x13) != 18)) {
            f2.j_2.a_2 modifierCompanion = f2.j_2.a_2.b;
            f2.j_2 scrollModifier = p2_2.b(k2_2.e(modifierCompanion, columnScope), p2_2.a(0, composer, 1), false, true, true);
            float horizontalPadding = 16;
            float verticalPadding = 40;
            f2.j_2 paddedModifier = k2_2.j(k2_2.h(horizontalPadding, 0.0F, 2, scrollModifier), 0.0F, verticalPadding, 0.0F, verticalPadding, 5);
            j0.f_2.i_2 spacedBy = j0.f_2.g(28);
            f2.f_2.a_2 horizontalAlignment = f2.d_2.a_2.m;
            d0_2 contentMeasurePolicy = b0_2.a(spacedBy, horizontalAlignment, composer, 6);
            int compositeKeyHash = Long.hashCode(composer.m());
            l2_2 localMap = composer.p();
            f2.j_2 materializedModifier = f2.i_2.c(paddedModifier, composer);
            f3.e_2.v.getClass();
            e_2$a constructor = f3.e_2.a_2.b_4;
            // Without a k() value the code calls q1.l_2.b() and throws before any G() runs.
            if (composer.k() == null) {
                q1.l_2.b();
                throw null;
            }
            composer.G();
            if (composer.g()) {
                composer.d(constructor);
            } else {
                composer.q();
            }
            // The setters are held in locals so the inner column below passes the very same
            // objects.
            e_2$a_2$c setMeasurePolicy = f3.e_2.a_2.f_4;
            b7.k_2.i(setMeasurePolicy, contentMeasurePolicy, composer);
            e_2$a_2$e setLocalMap = f3.e_2.a_2.e_4;
            b7.k_2.i(setLocalMap, localMap, composer);
            Integer integer = compositeKeyHash;
            e_2$a_2$b setHashCode = f3.e_2.a_2.g;
            b7.k_2.g(composer, integer, setHashCode);
            e_2$a_2$a setUpdateBlock = f3.e_2.a_2.h;
            b7.k_2.h(composer, setUpdateBlock);
            e_2$a_2$d setModifier = f3.e_2.a_2.d_4;
            b7.k_2.i(setModifier, materializedModifier, composer);
            OnboardingHeaderKt.OnboardingHeader(l3.e_2.f(composer, com.cymedor.android.R.string.onboarding_persona_title),
                    l3.e_2.f(composer, com.cymedor.android.R.string.onboarding_persona_subtitle), null, null, 0L, true, composer,
                    0, 28);
            // horizontalPadding (16) is reused here as the inner column's spacing, while the outer
            // column uses 28.
            d0_2 listMeasurePolicy = b0_2.a(j0.f_2.g(horizontalPadding), horizontalAlignment, composer, 6);
            int compositeKeyHash2 = Long.hashCode(composer.m());
            l2_2 localMap2 = composer.p();
            f2.j_2 materializedModifier2 = f2.i_2.c(modifierCompanion, composer);
            if (composer.k() == null) {
                q1.l_2.b();
                throw null;
            }
            composer.G();
            if (composer.g()) {
                composer.d(constructor);
            } else {
                composer.q();
            }
            b7.k_2.i(setMeasurePolicy, listMeasurePolicy, composer);
            b7.k_2.i(setLocalMap, localMap2, composer);
            // l3_2.b stands in for the separate b7.k_2.g and b7.k_2.h calls the outer column
            // makes, this time with the inner key hash.
            l3_2.b(compositeKeyHash2, composer, setHashCode, composer, setUpdateBlock);
            b7.k_2.i(setModifier, materializedModifier2, composer);
            // Pairs with the composer.I() call after the loop.
            composer.O(775592330);
            int i = 0;
            for (Object item : this.personas) {
                int next = i + 1;
                // i counts from 0 and turns negative only after more than Integer.MAX_VALUE items
                // wrap it, which ends in dy.f_2.o() and throw null.
                if (i < 0) {
                    dy.f_2.o();
                    throw null;
                }
                Persona persona = (Persona) item;
                // Every entry receives the same selectedState boolean as the first j0_2.d
                // argument; the persona is not consulted for it.
                boolean booleanValue = (Boolean) this.selectedState.getValue();
                b0.v1_2 spring = b0.n_2.c(0.5F, 400.0F, null, 4);
                // z() is called once per item, so each iteration checks the sentinel on its own
                // and may build its own HalfOrErrorExtractor(0), which maps n to n / 2.
                Object rememberedValue = composer.z();
                if (rememberedValue == q1.p_2.a_2.a) {
                    rememberedValue = new HalfOrErrorExtractor(0);
                    composer.s(rememberedValue);
                }
                j0_2.d(booleanValue, null, o1_2.m(spring, (f90.l_2) rememberedValue).b(o1_2.f(b0.n_2.c(0.0F, 400.0F, null, 5), 2)),
                        null, null, y1.i_2.c(2100211898, new PersonaCardContent(persona, this.onSelected), composer), composer,
                        1572870, 26);
                i = next;
            }
            composer.I();
            // The two t() calls match the two earlier G() calls in reverse order, inner column
            // first, then outer.
            composer.t();
            composer.t();
        } else {
            composer.H();
        }
        return w_2.a;
    }
}
