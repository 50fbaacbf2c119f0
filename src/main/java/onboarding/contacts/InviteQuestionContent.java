/*
 * Composes the ask-invite body within the given padding values. It shows a header with the
 * ask_invite_question and ask_invite_detail strings and the person_badge_plus drawable. Below
 * that, it places InviteButtonsContent through an a0.j0_2.d call driven by the current showButtons
 * value. Both actions are passed straight to InviteButtonsContent. When the flags check fails,
 * only H is called.
 */
package onboarding.contacts;

import a0.o1_2;

import androidx.compose.ui.node.e_2$a;

import com.cymedor.android.R;

import app.ui.components.OnboardingHeaderKt;

import app.core2.p2_2;

import j0.k2_2;
import j0.n2_2;

import app.ui7.l2_2;
import app.ui7.p_2;
import app.ui7.v1_2;
import q80.w_2;

import transforms.ValueTransform;

public final class InviteQuestionContent implements f90.q_2 {
    /**
     * Read on each composition; its Boolean value is the first argument to a0.j0_2.d.
     */
    public final v1_2 showButtons;
    /**
     * Passed to InviteButtonsContent without being called here.
     */
    public final f90.a_2 primaryAction;
    public final f90.a_2 secondaryAction;

    public InviteQuestionContent(f90.a_2 primaryAction, f90.a_2 secondaryAction, v1_2 showButtons) {
        this.showButtons = showButtons;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        n2_2 paddingValues = (n2_2) obj;
        p_2 composer = (p_2) obj2;
        int intValue = ((Integer) obj3).intValue();
        // A null paddingValues throws NullPointerException here, before anything is composed.
        paddingValues.getClass();
        // If bits 1 and 2 are clear, N(paddingValues) adds 4 when it returns true and 2 when it
        // returns false. For example, flags 0 with N true become 4.
        if ((intValue & 6) == 0) {
            intValue |= composer.N(paddingValues) ? 4 : 2;
        }
        // Mask 19 keeps bits 0, 1 and 4, and the second argument is false only when they read
        // exactly 18. For example, flags 18 give r(0, false).
        if (composer.r(intValue & 1, (intValue & 19) != 18)) {
            f2.j_2 contentModifier = k2_2.j(k2_2.h(16, 0.0f, 2, p2_2.b(k2_2.e(f2.j_2.a_2.b, paddingValues), p2_2.a(0, composer, 1), false, true, true)), 0.0f, 40, 0.0f, 40, 5);
            j0.d0_2 measurePolicy = j0.b0_2.a(j0.f_2.g(28), f2.d_2.a_2.m, composer, 6);
            int compositeKeyHash = Long.hashCode(composer.m());
            l2_2 localMap = composer.p();
            f2.j_2 materializedModifier = f2.i_2.c(contentModifier, composer);
            f3.e_2.v.getClass();
            e_2$a nodeFactory = f3.e_2.a_2.b_4;
            // A null k() leads to q1.l_2.b() and throw null, so neither the header nor the buttons
            // are emitted.
            if (composer.k() != null) {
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
                OnboardingHeaderKt.OnboardingHeader(l3.e_2.f(composer, R.string.ask_invite_question), l3.e_2.f(composer, R.string.ask_invite_detail), null, R.drawable.person_badge_plus, 0L, true, composer, 0, 20);
                // Unboxing a null state value here would throw NullPointerException.
                boolean visible = (Boolean) this.showButtons.getValue();
                // Two b0.n_2.c specs are built: this one, with 0.5f and 400.0f, goes with the
                // offset lambda, and a second, with 0.0f and 400.0f, feeds o1_2.f.
                b0.v1_2 springSpec = b0.n_2.c(0.5f, 400.0f, null, 4);
                Object offsetLambda = composer.z();
                // ValueTransform(1) is created only when z returns the marker. It is then stored
                // with s and reused on later passes.
                if (offsetLambda == p_2.a_2.a) {
                    offsetLambda = new ValueTransform(1);
                    composer.s(offsetLambda);
                }
                // Buttons animate in once the state flag turns true.
                a0.j0_2.d(visible, null, o1_2.m(springSpec, (f90.l_2) offsetLambda).b(o1_2.f(b0.n_2.c(0.0f, 400.0f, null, 5), 2)), null, null, y1.i_2.c(-629691499, new InviteButtonsContent(this.primaryAction, this.secondaryAction), composer), composer, 1572870, 26);
                // Closes the node, with the header and the buttons block as its children.
                composer.t();
            } else {
                q1.l_2.b();
                throw null;
            }
        } else {
            composer.H();
        }
        return w_2.a;
    }
}
