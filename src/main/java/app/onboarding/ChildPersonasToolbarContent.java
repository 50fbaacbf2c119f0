/*
 * Lays out the screen's bottom column with 8-unit spacing, holding an animated footer followed by
 * a back text button. The footer is visible only while errorState holds a non-null String. Its
 * content is a ContinueFooterContent that gets personas, onPersonaSelected and that same state.
 * The back button, labelled from R.string.action_back, calls onBack directly.
 */
package app.onboarding;

import a0.o1_2;

import androidx.compose.ui.node.e_2$a;

import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;

import app.ui8.ButtonComponents;

import j0.k2_2;
import j0.u3_2;

import java.util.List;

import app.ui7.l2_2;
import app.ui7.v1_2;

/** Bottom area: animated continue footer and the back text button. */
public final class ChildPersonasToolbarContent implements f90.p_2 {
    public final f90.a_2 onBack;
    public final v1_2 errorState;
    public final List personas;
    public final f90.l_2 onPersonaSelected;

    public ChildPersonasToolbarContent(f90.a_2 function0, v1_2 mutableState, List list, f90.l_2 function1) {
        this.onBack = function0;
        this.errorState = mutableState;
        this.personas = list;
        this.onPersonaSelected = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q1.p_2 composer = (q1.p_2) obj;
        int changedFlags = (Integer) obj2;
        boolean visible = false;
        // When composer.r returns false, the body is skipped and composer.H() runs instead. Its
        // second argument is false only when the low two bits of changedFlags equal 2.
        if (composer.r(changedFlags & 1, (changedFlags & 3) != 2)) {
            f2.j_2.a_2 modifier = f2.j_2.a_2.b;
            f2.j_2 fillMaxSize = u3_2.b(modifier);
            float f = 16;
            f2.j_2 padding = k2_2.j(k2_2.h(f, 0.0F, 2, fillMaxSize), 0.0F, 0.0F, 0.0F, f, 7);
            j0.d0_2 measurePolicy = j0.b0_2.a(j0.f_2.g(8), f2.d_2.a_2.m, composer, 6);
            int compoundKeyHash = Long.hashCode(composer.m());
            l2_2 compositionLocalMap = composer.p();
            f2.j_2 materializedModifier = f2.i_2.c(padding, composer);
            f3.e_2.v.getClass();
            e_2$a constructor = f3.e_2.a_2.b_4;
            // A null composer.k() ends here: q1.l_2.b() is called and a null throw follows, so the
            // node setup below never runs.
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
            b7.k_2.i(f3.e_2.a_2.f_4, measurePolicy, composer);
            b7.k_2.i(f3.e_2.a_2.e_4, compositionLocalMap, composer);
            b7.k_2.g(composer, compoundKeyHash, f3.e_2.a_2.g);
            b7.k_2.h(composer, f3.e_2.a_2.h);
            b7.k_2.i(f3.e_2.a_2.d_4, materializedModifier, composer);
            v1_2 state = this.errorState;
            // The state is cast to String, so any other non-null value throws ClassCastException
            // here.
            if ((String) state.getValue() != null) {
                visible = true;
            }
            b0.v1_2 spring = b0.n_2.c(0.5F, 400.0F, null, 4);
            // A new FooterEnterOffset is created and stored only when composer.z() returns the
            // q1.p_2.a_2.a marker; any other value is reused.
            Object offsetLambda = composer.z();
            if (offsetLambda == q1.p_2.a_2.a) {
                offsetLambda = new FooterEnterOffset(0);
                composer.s(offsetLambda);
            }
            a0.j0_2.d(visible, null, o1_2.m(spring, (f90.l_2) offsetLambda).b(o1_2.f(null, 3)), null, null,
                    y1.i_2.c(1247041479, new ContinueFooterContent(this.onPersonaSelected, this.personas, state), composer), composer, 1572870, 26);
            String stringResource = l3.e_2.f(composer, com.cymedor.android.R.string.action_back);
            f2.j_2 fillWidthFraction = androidx.compose.foundation.layout.b_2.d(modifier, 1.0F);
            long color = CymedorColor.TextCaption.getColor(composer, 6);
            ButtonComponents.instance.showTextButton(stringResource, fillWidthFraction, color, false, this.onBack, composer, 48, 8);
            // This closes the node opened by composer.G() above, after both children have been
            // emitted.
            composer.t();
        } else {
            composer.H();
        }
        return q80.w_2.a;
    }
}
