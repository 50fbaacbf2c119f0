/*
 * Lays out a continue button, with its label taken from a string resource, and hands clicks to the
 * stored action. The last-page flag is inverted before it reaches the button.
 */
package app.onboarding.finish;

import app.ui8.ButtonComponents;
import f90.Function0;
import f90.Function2;
import j0.k2_2;
import j0.u3_2;
import app.ui7.Composer;
import q80.Unit;

public final class ContinueButtonLambda implements Function2 {
    public final boolean $isLast;
    public final Function0 $onContinueClicked;

    public ContinueButtonLambda(boolean z, Function0 function0) {
        this.$isLast = z;
        this.$onContinueClicked = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composerR = (Composer) obj;
        int changed = (Integer) obj2;
        if (composerR.r(changed & 1, (changed & 3) != 2)) {
            f2.j_2 modifierD = androidx.compose.foundation.layout.b_2.d(u3_2.b(f2.j_2.a_2.b), 1.0F);
            float padding = 16;
            // The value 16 is reused at two points of the modifier chain. The outer call closes
            // the chain with 48; the wordmark uses the same outer call with 24.
            f2.j_2 modifierE = androidx.compose.foundation.layout.b_2.e(k2_2.j(k2_2.h(padding, 0.0F, 2, modifierD), 0.0F, 0.0F, 0.0F, padding, 7), 48);
            String strF = l3.e_2.f(composerR, com.cymedor.android.R.string.action_continue);
            // With $isLast true the third argument is false, and with $isLast false it is true.
            boolean z = !this.$isLast;
            ButtonComponents.instance.showSecondaryButton(strF, this.$onContinueClicked, z, modifierE, composerR, 0, 0);
        } else {
            composerR.H();
        }
        return Unit.INSTANCE;
    }
}
