/*
 * A composable body picked by variant. Variant 0 emits no content in either branch. Any other
 * variant draws the delete-contact text from a string resource in the alert color. Both cases
 * return q80.w_2.a.
 */
package app.editprofile.compose;

import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;

import app.ui6.uj_2;

public final class DeleteActionLambda implements f90.p_2 {
    public final int variant;

    public DeleteActionLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.variant) {
            case 0:
                {
                    q1.p_2 composer2 = (q1.p_2) composer;
                    int intValue = (Integer) changed;
                    // In variant 0 only the H call depends on the check; when r returns true
                    // nothing runs, so this variant never produces visible content.
                    if (!composer2.r(intValue & 1, (intValue & 3) != 2)) {
                        composer2.H();
                    }
                    return q80.w_2.a;
                }
            default:
                {
                    q1.p_2 composer3 = (q1.p_2) composer;
                    int intValue2 = (Integer) changed;
                    if (composer3.r(intValue2 & 1, (intValue2 & 3) != 2)) {
                        // The text comes from a string resource and is colored CymedorColor.Alert
                        // instead of TextDefault.
                        uj_2.b(l3.e_2.f(composer3, com.cymedor.android.R.string.action_delete_contact), null, CymedorColor.Alert.getColor(composer3, 6), null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 262138);
                    } else {
                        composer3.H();
                    }
                    return q80.w_2.a;
                }
        }
    }
}
