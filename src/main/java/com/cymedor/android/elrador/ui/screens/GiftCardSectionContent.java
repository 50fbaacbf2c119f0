/*
 * Three-argument content body whose kind picks the variant: kind 0 emits nothing in either branch
 * of its flag check, while any other kind emits the localized action_ok text through m1.uj_2.b.
 * Both variants return q80.w_2.a.
 */
package com.cymedor.android.elrador.ui.screens;

public final class GiftCardSectionContent implements f90.q_2 {
    public final int kind;

    public GiftCardSectionContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                l0.e_2 itemScope = (l0.e_2) scope;
                q1.p_2 composer = (q1.p_2) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                // Renders nothing; only skips when allowed
                if (!composer.r(intValue & 1, (intValue & 17) != 16)) {
                    composer.H();
                }
                return q80.w_2.a;
            }
            default: {
                j0.a3_2 rowScope = (j0.a3_2) scope;
                q1.p_2 composer2 = (q1.p_2) composerArg;
                int intValue2 = ((Integer) changedArg).intValue();
                // composer.r receives bit 1 and whether the bits under mask 17 differ from 16. For
                // changedArg 16, 16 & 17 is 16, so false is passed; for changedArg 0 the
                // comparison gives true.
                if (composer2.r(intValue2 & 1, (intValue2 & 17) != 16)) {
                    m1.uj_2.b(l3.e_2.f(composer2, com.cymedor.android.R.string.action_ok), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 262142);
                } else {
                    composer2.H();
                }
                return q80.w_2.a;
            }
        }
    }
}
