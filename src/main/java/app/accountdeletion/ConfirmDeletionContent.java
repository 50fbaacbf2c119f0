/*
 * Builds the content of an account deletion confirmation screen: a title, a warning text, a gap
 * and an outlined "Continue" button. The first argument supplies insets that are applied before
 * the 16-unit padding. The second argument is the composer that every emitted call goes through,
 * and the third holds the change bits. The stored onContinue callback is wired only to the button,
 * which is how this content hands control back to its caller.
 */
package app.accountdeletion;

import androidx.compose.ui.node.e_2$a;

import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;

import app.ui8.ButtonComponents;
import app.ui8.Spacers;

import j0.k2_2;
import j0.n2_2;
import j0.w1_2;

import app.ui6.hm_2;
import app.ui6.im_2;
import app.ui6.uj_2;

import app.ui7.k4_2;
import app.ui7.l2_2;

import app.ui.lambda.d2_2;

public final class ConfirmDeletionContent implements f90.q_2 {
    public final f90.a_2 onContinue;

    public ConfirmDeletionContent(f90.a_2 function0) {
        this.onContinue = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        n2_2 it = (n2_2) obj;
        q1.p_2 composer = (q1.p_2) obj2;
        int changed = ((Integer) obj3).intValue();
        // When bits 2 and 4 of changed are both clear, bit 4 or bit 2 is set from composer.N(it),
        // so the test below sees a decided value for the first argument.
        if ((changed & 6) == 0) {
            changed |= composer.N(it) ? 4 : 2;
        }
        // The second argument is false only when the masked bits equal 18, that is, bit 1 clear
        // with bits 2 and 16 set. For example, changed = 18 gives false and takes the else branch,
        // while changed = 19 gives true and emits the layout.
        if (composer.r(changed & 1, (changed & 19) != 18)) {
            f2.j_2.a_2 modifierCompanion = f2.j_2.a_2.b;
            f2.j_2 insetModifier = k2_2.e(modifierCompanion, it);
            // The same 16 is used for the padding around the column and for the spacer between
            // title and warning.
            float spacing = 16;
            f2.j_2 paddedModifier = k2_2.f(insetModifier, spacing);
            j0.d0_2 measurePolicy = j0.b0_2.a(j0.f_2.c, f2.d_2.a_2.m, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.m());
            l2_2 localMap = composer.p();
            f2.j_2 materialized = f2.i_2.c(paddedModifier, composer);
            f3.e_2.v.getClass();
            e_2$a constructor = f3.e_2.a_2.b_4;
            // A null from composer.k() throws here, so nothing below runs without it.
            if (composer.k() == null) {
                q1.l_2.b();
                throw null;
            }
            composer.G();
            // Depending on composer.g(), the node is either built through constructor or
            // composer.q() is called instead.
            if (composer.g()) {
                composer.d(constructor);
            } else {
                composer.q();
            }
            // These five calls set the measure policy, local map, key hash and materialized
            // modifier against the f3.e_2.a_2 keys. They must stay between composer.G() and
            // composer.t() at the end of this branch.
            b7.k_2.i(f3.e_2.a_2.f_4, measurePolicy, composer);
            b7.k_2.i(f3.e_2.a_2.e_4, localMap, composer);
            b7.k_2.g(composer, compositeKeyHash, f3.e_2.a_2.g);
            b7.k_2.h(composer, f3.e_2.a_2.h);
            b7.k_2.i(f3.e_2.a_2.d_4, materialized, composer);
            k4_2 compositionLocal = im_2.a;
            uj_2.b("Confirm Account Deletion", null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, d2_2.a(((hm_2) composer.D(compositionLocal)).g, 0L, 0L, null, null, null, 0L, null, 0, 0L, null, null, 16777215), composer, 6, 0, 131070);
            Spacers.instance.spacerWidth(spacing, composer, 6);
            uj_2.b("Before you proceed, please note that once your account is deleted, ExampleApp cannot recover your data.", null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, d2_2.a(((hm_2) composer.D(compositionLocal)).j, CymedorColor.TextDefault.getColor(composer, 6), 0L, null, null, null, 0L, null, 0, 0L, null, null, 16777214), composer, 6, 0, 131070);
            float weight = 1.0f;
            // The weight is the constant 1.0, so this check never reports an error.
            if (!(Float.compare(weight, 0) > 0)) {
                k0.a_2.a("invalid weight; must be greater than zero");
            }
            com.google.android.recaptcha.internal.c_2.b(new w1_2(weight, true), composer);
            f2.j_2 buttonModifier = androidx.compose.foundation.layout.b_2.d(modifierCompanion, 1.0f);
            ButtonComponents.instance.showOutlinedButton("Continue", buttonModifier, null, this.onContinue, 0L, false, composer, 54, 52);
            composer.t();
        } else {
            composer.H();
        }
        return q80.w_2.a;
    }
}
