/*
 * Builds the persona body inside the row scope it is given. An outer column with 28-unit spacing
 * holds the OnboardingHeader and an inner column with 12-unit spacing. The inner column emits one
 * animated item per persona, each wrapping a PersonaSelectionItem bound to selectedPersona. All
 * items are shown or hidden together by the Boolean in selectedState. Each node is opened with
 * composer.G and closed with composer.t.
 */
package app.onboarding;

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

import j0.k2_2;
import j0.n2_2;

import java.util.List;

import app.ui7.l2_2;
import app.ui7.v1_2;

/** Scrollable header plus the animated persona cards. */
public final class PersonaCardsContent implements f90.q_2 {
    public final String title;
    public final String subtitle;
    public final Integer badgeCount;
    public final List personas;
    public final v1_2 selectedState;
    public final v1_2 selectedPersona;

    public PersonaCardsContent(String str, String str2, Integer num, List list, v1_2 mutableState, v1_2 mutableState2) {
        this.title = str;
        this.subtitle = str2;
        this.badgeCount = num;
        this.personas = list;
        this.selectedState = mutableState;
        this.selectedPersona = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        n2_2 rowScope = (n2_2) obj;
        q1.p_2 composer = (q1.p_2) obj2;
        int changedFlags = (Integer) obj3;
        // When the 6 bits are unset, the row scope's state is added: 4 if composer.N reports a
        // change, 2 if not.
        if ((changedFlags & 6) == 0) {
            changedFlags |= composer.N(rowScope) ? 4 : 2;
        }
        // The body is skipped when composer.r returns false. Its second argument is false only
        // when the bits under 0x13 equal 18.
        if (composer.r(changedFlags & 1, (changedFlags & 0x13) != 18)) {
            f2.j_2.a_2 modifier = f2.j_2.a_2.b;
            float verticalPadding = 40;
            f2.j_2 padding = k2_2.j(k2_2.h(16, 0.0F, 2, p2_2.b(k2_2.e(modifier, rowScope), p2_2.a(0, composer, 1), false, true, true)), 0.0F,
                    verticalPadding, 0.0F, verticalPadding, 5);
            j0.f_2.i_2 spacing = j0.f_2.g(28);
            f2.f_2.a_2 horizontalAlignment = f2.d_2.a_2.m;
            j0.d0_2 measurePolicy = j0.b0_2.a(spacing, horizontalAlignment, composer, 6);
            int compoundKeyHash = Long.hashCode(composer.m());
            l2_2 compositionLocalMap = composer.p();
            f2.j_2 materializedModifier = f2.i_2.c(padding, composer);
            f3.e_2.v.getClass();
            e_2$a constructor = f3.e_2.a_2.b_4;
            // A null composer.k() calls q1.l_2.b() and throws before any node is opened.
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
            e_2$a_2$c setMeasurePolicy = f3.e_2.a_2.f_4;
            b7.k_2.i(setMeasurePolicy, measurePolicy, composer);
            e_2$a_2$e setCompositionLocals = f3.e_2.a_2.e_4;
            b7.k_2.i(setCompositionLocals, compositionLocalMap, composer);
            Integer keyHash = compoundKeyHash;
            e_2$a_2$b setCompositeKeyHash = f3.e_2.a_2.g;
            b7.k_2.g(composer, keyHash, setCompositeKeyHash);
            e_2$a_2$a applyInit = f3.e_2.a_2.h;
            b7.k_2.h(composer, applyInit);
            e_2$a_2$d setModifier = f3.e_2.a_2.d_4;
            b7.k_2.i(setModifier, materializedModifier, composer);
            // A null subtitle is replaced before the header call, so OnboardingHeader never
            // receives null for it.
            String str = this.subtitle;
            if (str == null) {
                str = "";
            }
            OnboardingHeaderKt.OnboardingHeader(this.title, str, null, this.badgeCount, 0L, true, composer, 0, 20);
            // The inner column reuses horizontalAlignment and constructor from the outer column,
            // but takes the plain modifier without padding.
            j0.d0_2 cardsPolicy = j0.b0_2.a(j0.f_2.g(12), horizontalAlignment, composer, 6);
            int compoundKeyHash2 = Long.hashCode(composer.m());
            l2_2 compositionLocalMap2 = composer.p();
            f2.j_2 materializedModifier2 = f2.i_2.c(modifier, composer);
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
            b7.k_2.i(setMeasurePolicy, cardsPolicy, composer);
            b7.k_2.i(setCompositionLocals, compositionLocalMap2, composer);
            // This call takes the same setCompositeKeyHash and applyInit values that the outer
            // column passed to b7.k_2.g and b7.k_2.h.
            l3_2.b(compoundKeyHash2, composer, setCompositeKeyHash, composer, applyInit);
            b7.k_2.i(setModifier, materializedModifier2, composer);
            composer.O(-294852686);
            for (Persona persona : (List<Persona>) this.personas) {
                // selectedState is read on every iteration, so with three personas it is read
                // three times. A non-Boolean value throws here.
                boolean visible = (Boolean) this.selectedState.getValue();
                b0.v1_2 spring = b0.n_2.c(0.5F, 400.0F, null, 4);
                // Each iteration calls composer.z() and creates a PersonaEnterOffset only when the
                // q1.p_2.a_2.a marker comes back.
                Object offsetLambda = composer.z();
                if (offsetLambda == q1.p_2.a_2.a) {
                    offsetLambda = new PersonaEnterOffset(0);
                    composer.s(offsetLambda);
                }
                a0.j0_2.d(visible, null, o1_2.m(spring, (f90.l_2) offsetLambda).b(o1_2.f(b0.n_2.c(0.0F, 400.0F, null, 5), 2)),
                        null, null, y1.i_2.c(-1961003446, new PersonaSelectionItem(persona, this.selectedPersona), composer), composer, 1572870, 26);
            }
            // This ends the group opened by composer.O(-294852686) before the loop.
            composer.I();
            // The first t closes the inner cards column and the second the outer column, matching
            // the two G calls.
            composer.t();
            composer.t();
        } else {
            composer.H();
        }
        return q80.w_2.a;
    }
}
