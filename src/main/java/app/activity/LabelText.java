/*
 * Composable label for one option chip, drawn in the theme's i text style, with a weight chosen by
 * comparing its index to the current value of the shared state.
 */
package app.activity;

import app.ui6.hm_2;
import app.ui6.im_2;
import app.ui6.uj_2;

import p0.o0_2;

import app.ui.lambda.d2_2;

import q80.w_2;

import u3.a0_2;

public final class LabelText implements f90.p_2 {

    public final o0_2 state;
    public final int index;
    public final String label;

    public LabelText(o0_2 state, int index, String label) {
        this.state = state;
        this.index = index;
        this.label = label;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q1.p_2 composer = (q1.p_2) obj;
        int intValue = (Integer) obj2;
        // The body runs only when the low two bits are not exactly 2; for example 3 passes true
        // and 2 passes false.
        if (composer.r(intValue & 1, (intValue & 3) != 2)) {
            d2_2 textStyle = ((hm_2) composer.D(im_2.a)).i;
            // The label of the current page gets the heavier weight
            a0_2 fontWeight = state.l() == index ? a0_2.i : a0_2.g;
            uj_2.b(label, null, 0L, null, 0L, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 131006);
            return w_2.a;
        }
        composer.H();
        return w_2.a;
    }
}
