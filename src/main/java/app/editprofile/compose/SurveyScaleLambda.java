/*
 * Draws a button through m1.h1_2.c, with SelectionDialogLambdas.buttonContent as its content. Its
 * click callback is built from $onChange and $state, and it is enabled only when state.c() is
 * non-null. The callback is rebuilt when N reports either input changed or the sentinel comes
 * back.
 */
package app.editprofile.compose;

import app.ui6.t5_2;
import app.ui6.w5_2;

public final class SurveyScaleLambda implements f90.p_2 {
    public final t5_2 $state;
    public final f90.l_2 $onChange;

    public SurveyScaleLambda(w5_2 state, f90.l_2 function1) {
        this.$state = state;
        this.$onChange = function1;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        q1.p_2 composer2 = (q1.p_2) composer;
        int intValue = (Integer) changed;
        if (composer2.r(intValue & 1, (intValue & 3) != 2)) {
            t5_2 state = this.$state;
            f90.l_2 function1 = this.$onChange;
            boolean z = false;
            // The bitwise | makes both N checks run on every pass, even when the first already
            // reports a change.
            boolean z2 = composer2.N(state) | composer2.N(function1);
            Object rememberedValue = composer2.z();
            if (z2 || rememberedValue == q1.p_2.a_2.a) {
                rememberedValue = new io.intercom.android.sdk.survey.ui.questiontype.numericscale.h_2(1, function1, state);
                composer2.s(rememberedValue);
            }
            // The button is enabled once a value is selected
            if (state.c() != null) {
                z = true;
            }
            m1.h1_2.c((f90.a_2) rememberedValue, null, z, null, null, null, SelectionDialogLambdas.buttonContent, composer2, 805306368, 506);
        } else {
            composer2.H();
        }
        return q80.w_2.a;
    }

    }
