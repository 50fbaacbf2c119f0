/*
 * Builds the list body for a slot that supplies padding values. It applies that padding, spaces
 * items by 16, and remembers a StepListContentLambda that fills the list. The lambda is rebuilt
 * when the squad string, step count or value-prop ordinal changes.
 */
package app.onboarding.finish;

import com.cymedor.android.feature_onboarding.ui.finish_onboarding.FinishScreenValueProps;

import f90.Function1;
import f90.Function3;
import j0.k2_2;
import j0.n2_2;
import j0.r2_2;
import app.ui7.Composer;
import q80.Unit;

public final class StepItemLambda implements Function3 {
    public final String $squadName;
    public final int $stepCount;
    public final FinishScreenValueProps $valueProps;

    public StepItemLambda(int i, FinishScreenValueProps finishScreenValueProps, String str) {
        this.$squadName = str;
        this.$stepCount = i;
        this.$valueProps = finishScreenValueProps;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        n2_2 paddingValues = (n2_2) obj;
        Composer composerR = (Composer) obj2;
        int iIntValue = (Integer) obj3;
        // When bits 1 and 2 are both clear, the flags are filled in from N(paddingValues): 4 if
        // true, 2 if false. So incoming 0 becomes 4 or 2.
        if ((iIntValue & 6) == 0) {
            iIntValue |= composerR.N(paddingValues) ? 4 : 2;
        }
        // Mask 19 is compared with 18: flags of 18 give false, and 20 gives true because 20 & 19
        // is 16.
        if (composerR.r(iIntValue & 1, (iIntValue & 19) != 18)) {
            f2.j_2 modifierE = k2_2.e(f2.j_2.a_2.b, paddingValues);
            float spacing = 16;
            f2.j_2 modifierI = k2_2.h(spacing, 0.0F, 2, modifierE).i(androidx.compose.foundation.layout.b_2.c);
            j0.f_2.i_2 arrangement = j0.f_2.g(spacing);
            r2_2 contentPadding = k2_2.a(0.0F, spacing, 1);
            String str = this.$squadName;
            int i = this.$stepCount;
            FinishScreenValueProps finishScreenValueProps = this.$valueProps;
            // The non-short-circuit | runs all three composer checks every time, even when an
            // earlier one is already true. The value props are compared by ordinal.
            boolean z = composerR.N(str) | composerR.e(i) | composerR.e(finishScreenValueProps.ordinal());
            Object objZ = composerR.z();
            // Rebuilds the list content only when its inputs change.
            if (z || objZ == Composer.a_2.a) {
                objZ = new StepListContentLambda(i, finishScreenValueProps, str);
                composerR.s(objZ);
            }
            // objZ is the list builder, either freshly made or reused from the previous run.
            l0.d_2.a(modifierI, null, contentPadding, arrangement, null, null, false, null, (Function1) objZ, composerR, 24960, 490);
        } else {
            composerR.H();
        }
        return Unit.INSTANCE;
    }
}
