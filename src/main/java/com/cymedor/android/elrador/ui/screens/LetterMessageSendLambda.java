/*
 * Draws one label for a TimePeriod, looked up in a map captured at construction. The text gets 16
 * and 4 padding and a style copied from the theme with the TextCaption colour and the u3.a0_2.i
 * font weight.
 */
package com.cymedor.android.elrador.ui.screens;

import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;

import java.util.Map;

import app.ui6.hm_2;
import app.ui6.im_2;
import app.ui6.uj_2;

public final class LetterMessageSendLambda implements f90.q_2 {
    /**
     * Stored as Object and cast back to Map on each invocation. Any other type passed as the map
     * would fail only at that cast.
     */
    public final Object labels;
    public final TimePeriod period;

    public LetterMessageSendLambda(Map map, TimePeriod timePeriod) {
        this.labels = map;
        this.period = timePeriod;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        q1.p_2 composer = (q1.p_2) obj2;
        int i = (Integer) obj3;
        // 17 is 16 | 1: the label is skipped and H() called only when bits 4 and 0 of the flags
        // read exactly 16.
        if (composer.r(i & 1, (i & 17) != 16)) {
            f2.j_2 modifierPadding = j0.k2_2.g(16, 4, f2.j_2.a_2.b);
            String label = (String) ((Map) this.labels).get(this.period);
            // Fall back to the constant's name when the map has no label for it
            String text = label == null ? this.period.name() : label;
            // The base style is field n of the theme value read for im_2.a. q3.d2_2.a derives a
            // copy with only the colour and font weight supplied here, and the mask 16777210 goes
            // with that argument list.
            q3.d2_2 baseStyle = ((hm_2) composer.D(im_2.a)).n;
            u3.a0_2 fontWeight = u3.a0_2.i;
            uj_2.b(text, modifierPadding, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    q3.d2_2.a(baseStyle, CymedorColor.TextCaption.getColor(composer, 6), 0L, fontWeight, null, null, 0L,
                    null, 0, 0L, null, null, 16777210), composer, 48, 0, 131068);
        } else {
            composer.H();
        }
        return q80.w_2.a;
    }
}
