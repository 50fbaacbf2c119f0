/*
 * Passes the icon from g1.a_2.a() to s8_2.b, together with l3.e_2.f of R.string.back and ai.g_2.j
 * built from m2.d0_2.f, the TextDefault color and this object's alpha; when the r check on changed
 * fails, it calls H instead.
 */
package app.letter.ui2;

import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;

import app.ui6.s8_2;

public final class BackButtonContent implements f90.p_2 {
    public final float alpha;

    public BackButtonContent(float alpha) {
        this.alpha = alpha;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        q1.p_2 composer = (q1.p_2) composerObj;
        int changed = (Integer) changedObj;
        // Only the low two bits of changed matter here: changed = 2 passes 0 and false to r, while
        // changed = 3 passes 1 and true.
        if (composer.r(changed & 1, (changed & 3) != 2)) {
            s8_2.b(g1.a_2.a(), l3.e_2.f(composer, com.cymedor.android.R.string.back), null,
                    ai.g_2.j(m2.d0_2.f, CymedorColor.TextDefault.getColor(composer, 6), this.alpha), composer, 0, 4);
        } else {
            composer.H();
        }
        return q80.w_2.a;
    }
}
