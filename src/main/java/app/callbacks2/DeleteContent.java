/*
 * Fills a row scope with the delete control: while inProgress it calls sd_2.a with a size-16
 * modifier and the FeedbackError colour, otherwise it passes the action_delete label to uj_2.b.
 */
package app.callbacks2;

import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColorsV2;

import j0.a3_2;

import app.ui6.sd_2;
import app.ui6.uj_2;

public final class DeleteContent implements f90.q_2 {

    public final boolean inProgress;

    public DeleteContent(boolean inProgress) {
        this.inProgress = inProgress;
    }

    @Override
    public final Object invoke(Object rowScope, Object composerValue, Object changedValue) {
        a3_2 row = (a3_2) rowScope;
        q1.p_2 composer = (q1.p_2) composerValue;
        int anInt = ((Integer) changedValue).intValue();
        row.getClass();
        // As in the other row contents, composer.H runs instead of either branch when composer.r
        // returns false.
        if (composer.r(anInt & 1, (anInt & 0x11) != 16)) {
            if (inProgress) {
                // Each branch is bracketed by composer.O with its own integer and a matching
                // composer.I, so the two bodies are never opened under the same number.
                composer.O(463761196);

                sd_2.a(androidx.compose.foundation.layout.b_2.m(f2.j_2.a_2.b, 16), CymedorColorsV2.FeedbackError.getColor(composer, 6), 2, 0L, 0, 0.0F, composer, 390, 56);
                composer.I();
            } else {
                composer.O(463956589);

                uj_2.b(l3.e_2.f(composer, com.cymedor.android.R.string.action_delete),  null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                composer.I();
            }
        } else {
            composer.H();
        }
        return q80.w_2.a;
    }
}
