/*
 * Callback that, when the composer check passes, draws a text button labeled with the back string
 * resource in caption color and wires its click to the stored onBack callback.
 */
package app.location.picker;

import app.ui8.ButtonComponents;

import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;

import f90.Function0;
import f90.Function2;

import j0.k2_2;
import j0.u3_2;

import q80.Unit;

public final class BackButtonContent implements Function2 {
    public final Function0 onBack;

    public BackButtonContent(final Function0 onBack) {
        super();
        this.onBack = onBack;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final q1.p_2 composer = (q1.p_2) o;
        final int i = (Integer) o2;
        // The check receives the low bit of the flags and whether the two low bits differ from 2.
        // For example, flags 2 give 0 and false, and the else branch then calls composer.H instead
        // of drawing.
        if (composer.r(i & 1, (i & 3) != 2)) {
            final String string = l3.e_2.f(composer, com.cymedor.android.R.string.action_back);
            // The modifier starts from the companion, goes through b_2.d with 1.0F, then u3_2.b,
            // then k2_2.j with 16 as its fourth value and mask 7.
            final f2.j_2 modifier = k2_2.j(u3_2.b(androidx.compose.foundation.layout.b_2.d(f2.j_2.a_2.b, 1.0F)), 0.0F, 0.0F, 0.0F, 16, 7);
            final long color = CymedorColor.TextCaption.getColor(composer, 6);
            ButtonComponents.instance.showTextButton(string, modifier, color, false, this.onBack, composer, 0, 8);
        }
        else {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
