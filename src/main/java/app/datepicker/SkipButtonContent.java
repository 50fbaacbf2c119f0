/*
 * Composable header for an onboarding step: a column holding a progress indicator for step of
 * stepCount, then a tappable skip label in the caption color. Tapping the label calls onSkip
 * through a cached AddressCardRenderer wrapper, which is rebuilt only when onSkip changes.
 */
package app.datepicker;

import androidx.compose.ui.node.e_2$a;

import app.address.AddressCardRenderer;
import app.ui.components.ProgressStepsKt;

import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;

import j0.b0_2;
import j0.d0_2;
import j0.e1_2;
import j0.k2_2;
import j0.u3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.ui6.hm_2;
import app.ui6.im_2;
import app.ui6.uj_2;

import app.ui7.l2_2;

import app.ui.lambda.d2_2;

import u3.a0_2;

public final class SkipButtonContent implements Function2 {
    /**
     * step and stepCount go to ProgressSteps unchanged.
     */
    public final int step;
    public final int stepCount;
    public final Function0 onSkip;

    public SkipButtonContent(int step, int stepCount, Function0 onSkip) {
        this.step = step;
        this.stepCount = stepCount;
        this.onSkip = onSkip;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q1.p_2 composer = (q1.p_2) obj;
        int changed = (Integer) obj2;
        if (composer.r(changed & 1, (changed & 3) != 2)) {
            f2.j_2.a_2 modifier = f2.j_2.a_2.b;
            f2.j_2 fillModifier = u3_2.c(modifier);
            d0_2 measurePolicy = b0_2.a(j0.f_2.c, f2.d_2.a_2.m, composer, 0);
            int keyHash = Long.hashCode(composer.m());
            l2_2 localMap = composer.p();
            f2.j_2 materialized = f2.i_2.c(fillModifier, composer);
            e_2$a createNode = f3.e_2.a_2.b_4;
            // Without a value from k(), the path ends in q1.l_2.b() and throw null.
            if (composer.k() == null) {
                q1.l_2.b();
                throw null;
            }
            // Emit the column node and apply its measure policy, locals and modifier
            composer.G();
            if (composer.g()) {
                composer.d(createNode);
            } else {
                composer.q();
            }
            b7.k_2.i(f3.e_2.a_2.f_4, measurePolicy, composer);
            b7.k_2.i(f3.e_2.a_2.e_4, localMap, composer);
            b7.k_2.g(composer, keyHash, f3.e_2.a_2.g);
            b7.k_2.h(composer, f3.e_2.a_2.h);
            b7.k_2.i(f3.e_2.a_2.d_4, materialized, composer);
            // 16 is reused for the progress indicator's modifier and as the label's first padding
            // value, with 12 as the second.
            float padding = 16;
            ProgressStepsKt.ProgressSteps(k2_2.j(modifier, 0.0F, padding, 0.0F, 0.0F, 13), step, stepCount, composer,
                    384);
            String text = l3.e_2.f(composer, com.cymedor.android.R.string.action_skip);
            // The label style starts from field k of the value read with im_2.a and changes one
            // property to a0_2.i.
            d2_2 style = d2_2.a(((hm_2) composer.D(im_2.a)).k, 0L, 0L, a0_2.i, null, null, 0L, null, 0, 0L, null,
                    null, 16777211);
            long color = CymedorColor.TextCaption.getColor(composer, 6);
            // The clickable modifier is layered on this aligned modifier, and the 16 and 12 values
            // are applied around it.
            e1_2 aligned = new e1_2(f2.d_2.a_2.o);
            Function0 onSkip = this.onSkip;
            boolean skipChanged = composer.N(onSkip);
            Object onClick = composer.z();
            // onSkip is wrapped in AddressCardRenderer variant 1 and cached; a new wrapper is made
            // only when onSkip changes or the slot is still empty.
            if (skipChanged || onClick == q1.p_2.a_2.a) {
                onClick = new AddressCardRenderer(onSkip, 1);
                composer.s(onClick);
            }
            uj_2.b(text, k2_2.g(padding, 12,
                    androidx.compose.foundation.a_2.c(aligned, false, null, null, (Function0) onClick, 15)),
                    color, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0,
                    131064);
            composer.t();
        } else {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
