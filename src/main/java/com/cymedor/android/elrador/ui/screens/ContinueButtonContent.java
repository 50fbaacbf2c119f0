/*
 * Three-argument block whose variant picks one of two bodies. Variant 0 expects an item scope and
 * draws nothing of its own; it calls H only when r rejects the flags. Any other variant expects a
 * row scope and, when r accepts, draws the localized continue text through uj_2.b.
 */
package com.cymedor.android.elrador.ui.screens;

import com.cymedor.android.R;

import app.ui6.uj_2;

public final class ContinueButtonContent implements f90.q_2 {
    // Selects which of the shared lambda bodies runs
    public final int variant;

    public ContinueButtonContent(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object scopeObj, Object composerObj, Object changedObj) {
        switch (this.variant) {
            case 0: {
                l0.e_2 itemScope = (l0.e_2) scopeObj;
                q1.p_2 composer = (q1.p_2) composerObj;
                int intValue = ((Integer) changedObj).intValue();
                itemScope.getClass();
                // Flags of 17 mask to 17, not 16, so r gets true as its second argument. Flags of
                // 16 mask to 16, so r gets false and the low-bit argument is 0.
                if (!composer.r(intValue & 1, (intValue & 17) != 16)) {
                    composer.H();
                }
                return q80.w_2.a;
            }
            default: {
                j0.a3_2 rowScope = (j0.a3_2) scopeObj;
                q1.p_2 composer = (q1.p_2) composerObj;
                int intValue = ((Integer) changedObj).intValue();
                rowScope.getClass();
                if (composer.r(intValue & 1, (intValue & 17) != 16)) {
                    uj_2.b(l3.e_2.f(composer, R.string.continue_text), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.H();
                }
                return q80.w_2.a;
            }
        }
    }
}
