/*
 * A three-argument composable lambda whose variant picks the behavior. Variant 0 draws the
 * delete-account text in the feedback-error color, and any other value forwards to the function
 * given as the first argument.
 */
package app.settings.compose;

import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColorsV2;

import f90.q_2;

import app.ui6.hm_2;
import app.ui6.im_2;
import app.ui6.uj_2;

import app.ui7.p_2;

import q80.w_2;

public final class ActionContent implements q_2 {
    public final int variant;

    public ActionContent(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object num) {
        switch (this.variant) {
            case 0: {
                p_2 composer = (p_2) obj2;
                int intValue = (Integer) num;
                // The text is drawn unless bits 0 and 4 of intValue are exactly 16. For example,
                // 16 goes to H(), while 0 or 17 draws.
                if (composer.r(intValue & 1, (intValue & 0x11) != 16)) {
                    uj_2.b(l3.e_2.f(composer, com.cymedor.android.R.string.delete_account), null,
                            CymedorColorsV2.FeedbackError.getColor(composer, 6), null, 0L, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, ((hm_2) composer.D(im_2.a)).k, composer, 0, 0, 131066);
                } else {
                    composer.H();
                }
                return w_2.a;
            }
            default: {
                f90.p_2 function2 = (f90.p_2) obj;
                p_2 composer2 = (p_2) obj2;
                int intValue2 = (Integer) num;
                // Clear mask-6 bits are filled from composer.B(function2): 4 on true and 2 on
                // false. Only bits 1 to 3 (mask 0xe) reach function2. For example, 0 becomes 4,
                // and 4 & 0x13 is 4, not 18, so function2 runs.
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer2.B(function2) ? 4 : 2;
                }
                if (composer2.r(intValue2 & 1, (intValue2 & 0x13) != 18)) {
                    function2.invoke(composer2, intValue2 & 0xe);
                } else {
                    composer2.H();
                }
                return w_2.a;
            }
        }
    }
}
