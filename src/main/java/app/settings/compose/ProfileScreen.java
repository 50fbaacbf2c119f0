/*
 * A two-argument composable lambda with two behaviors. The no-argument constructor sets variant 0,
 * which draws a toggle card titled with the profile string. The int constructor sets variant 1
 * whatever value it is given, which draws the gift-card overview header.
 */
package app.settings.compose;

import f90.p_2;

import q80.w_2;

import app.wallet3.GiftCardOverviewScreenKt;

import app.ui8.ThemedComponents;

public final class ProfileScreen implements p_2 {
    public final int variant;

    public ProfileScreen() {
        this.variant = 0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                q1.p_2 composer = (q1.p_2) obj;
                int changed = (Integer) obj2;
                // The card is drawn unless the low two bits of changed are 2; for example, 6 goes
                // to H().
                if (composer.r(changed & 1, (changed & 3) != 2)) {
                    String f = l3.e_2.f(composer, com.cymedor.android.R.string.profile);
                    ThemedComponents.Instance.ToggleCard(null, f, false, null, null, composer, 0, 29);
                } else {
                    composer.H();
                }
                return w_2.a;
            }
            default: {
                q1.p_2 composer2 = (q1.p_2) obj;
                GiftCardOverviewScreenKt.GiftCardOverviewHeader(composer2, hm.a_2.f(1));
                return w_2.a;
            }
        }
    }

    public ProfileScreen(int i) {
        this.variant = 1;
    }
}
