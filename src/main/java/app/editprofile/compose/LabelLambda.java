/*
 * Two text labels chosen by variant, both in the default text color. Variant 0 draws the literal
 * Gender with a text style read from composer2.D(im_2.a). Any other variant draws the action_edit
 * string resource and passes null for the style.
 */
package app.editprofile.compose;

import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;

import app.ui6.hm_2;
import app.ui6.im_2;
import app.ui6.uj_2;

public final class LabelLambda implements f90.p_2 {
    public final int variant;

    public LabelLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.variant) {
            case 0:
                {
                    q1.p_2 composer2 = (q1.p_2) composer;
                    int intValue = (Integer) changed;
                    if (composer2.r(intValue & 1, (intValue & 3) != 2)) {
                        q3.d2_2 textStyle = ((hm_2) composer2.D(im_2.a)).g;
                        // Unlike the other variant, the label here is a fixed English literal and
                        // not a string resource, so it does not follow the device language.
                        uj_2.b("Gender", null, CymedorColor.TextDefault.getColor(composer2, 6), null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer2, 6, 0, 131066);
                    } else {
                        composer2.H();
                    }
                    return q80.w_2.a;
                }
            default:
                {
                    q1.p_2 composer3 = (q1.p_2) composer;
                    int intValue2 = (Integer) changed;
                    if (composer3.r(intValue2 & 1, (intValue2 & 3) != 2)) {
                        uj_2.b(l3.e_2.f(composer3, com.cymedor.android.R.string.action_edit), null, CymedorColor.TextDefault.getColor(composer3, 6), null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 262138);
                    } else {
                        composer3.H();
                    }
                    return q80.w_2.a;
                }
        }
    }
}
