/*
 * Draws the PIN toggle text: hide_pin while the shared showPinState value is true and show_pin
 * while it is false. The text uses the PrimaryActive colour and a copy of the theme's m text style
 * with u3.a0_2.i swapped in.
 */
package app.wallet3;

import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;

import app.ui6.hm_2;
import app.ui6.im_2;
import app.ui6.uj_2;

import app.ui7.v1_2;

import app.ui.lambda.d2_2;

public final class PinVisibilityLabel implements f90.q_2 {
    public final v1_2 showPinState;

    public PinVisibilityLabel(v1_2 showPinState) {
        this.showPinState = showPinState;
    }

    @Override
    public final Object invoke(Object scopeObject, Object composerObject, Object changedObject) {
        q1.p_2 composer = (q1.p_2) composerObject;
        int changed = (Integer) changedObject;
        // This check uses mask 17 rather than 3. Changed = 16 makes the second argument false,
        // while 17 or 0 makes it true.
        if (composer.r(changed & 1, (changed & 17) != 16)) {
            final String title = l3.e_2.f(composer, ((Boolean) this.showPinState.getValue()).booleanValue() ? com.cymedor.android.R.string.hide_pin : com.cymedor.android.R.string.show_pin);
            final d2_2 textStyle = d2_2.a(((hm_2) composer.D(im_2.a)).m, 0L, 0L, u3.a0_2.i, null, null, 0L, null, 0, 0L, null, null, 16777211);
            final long color = CymedorColor.PrimaryActive.getColor(composer, 6);
            uj_2.b(title, null, color, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 131066);
        } else {
            composer.H();
        }
        return q80.w_2.a;
    }
}
