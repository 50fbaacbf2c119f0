/*
 * Decorates the recruit code text field. invoke wraps the inner field in a layout node and, when
 * codeValue's text has length 0, draws a row of underscores before the inner field.
 * RecruitJoinCodeContent passes it its own codeState, so the placeholder is drawn only while that
 * state's text has length 0.
 */
package muster.recruit;

import androidx.appcompat.widget.g0_2;
import androidx.compose.ui.node.e_2$a;

import c4.u_2;

import com.cymedor.android.R;
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;

import app.layout.bounds.y0_2;

import f90.Function2;
import f90.Function3;

import j0.k2_2;

import app.ui6.hm_2;
import app.ui6.im_2;
import app.ui6.uj_2;

import app.ui7.Composer;
import app.ui7.MutableState;
import app.ui7.l2_2;

import app.ui.lambda.d2_2;

import q80.Unit;

import u3.FontWeight;

public final class RecruitPlaceholderContent implements Function3 {
    public final MutableState codeValue;

    public RecruitPlaceholderContent(MutableState codeValue) {
        this.codeValue = codeValue;
    }

    @Override
    public final Object invoke(Object $this$TextField,
                               Object $composer,
                               Object $changed) {
        // The first argument is the inner text field callback. A value that is not a Function2
        // fails at this cast, and a null one throws at the getClass() below.
        Function2 innerTextField = (Function2) $this$TextField;
        Composer composer = (Composer) $composer;
        int changed = (Integer) $changed;
        innerTextField.getClass();
        // dirty adds 4 or 2, depending on composer.B, only when changed & 6 is 0. Examples:
        // changed 0 with B true gives 4, and 4 & 0x13 = 0, so the test below passes true. Changed
        // 18 stays 18, and 18 & 0x13 = 18 gives false.
        int dirty = (changed & 6) == 0 ? changed | (composer.B(innerTextField) ? 4 : 2) : changed;
        if (composer.r(dirty & 1, (dirty & 0x13) != 18)) {
            f2.j_2.a_2 modifierCompanion = f2.j_2.a_2.b;
            f2.j_2 boxModifier = k2_2.h(0.0F, 0.0F, 3, modifierCompanion);
            y0_2 measurePolicy = j0.o_2.d(f2.d_2.a_2.a, false);
            int compositeKeyHash = Long.hashCode(composer.m());
            l2_2 localMap = composer.p();
            f2.j_2 materializedModifier = f2.i_2.c(boxModifier, composer);
            f3.e_2.v.getClass();
            e_2$a nodeFactory = f3.e_2.a_2.b_4;
            // composer.k() must be non-null, or q1.l_2.b() runs and the throw ends invoke before
            // any node is made.
            if (composer.k() == null) {
                q1.l_2.b();
                throw null;
            }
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
            // Show a placeholder while no code has been entered
            if (((CharSequence) codeValue.getValue()).length() == 0) {
                composer.O(188455226);
                f2.j_2 fillMaxWidth = androidx.compose.foundation.layout.b_2.d(modifierCompanion, 1.0F);
                // Base style e, FontWeight.j and the sp_12 size match the field style in
                // RecruitJoinCodeContent, so placeholder and typed text share size and weight.
                d2_2 placeholderStyle = d2_2.a(((hm_2) composer.D(im_2.a)).e, 0L, 0L, FontWeight.j, null, null,
                        u_2.f(4294967296L, l3.c_2.b(composer, R.dimen.sp_12)), null, 3, 0L, null, null,
                        16744315);
                uj_2.b("________", fillMaxWidth, CymedorColor.TextDefault.getColor(composer, 6), null, 0L, null,
                        null, 0L, null, null, 0L, 0, false, 1, 0, null, placeholderStyle, composer, 54, 24576,
                        114680);
            } else {
                // Both branches open a group with composer.O under different keys and share the
                // composer.I() below.
                composer.O(183848285);
            }

            composer.I();
            // Runs after composer.I() on both paths, so innerTextField reaches g0_2.b whether or
            // not the placeholder was drawn; only the bits dirty & 0xe are passed on.
            g0_2.b(innerTextField, composer, dirty & 0xe);
        } else {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
