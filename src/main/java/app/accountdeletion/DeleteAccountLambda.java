/*
 * Bundles four unrelated two-argument bodies selected by kind. They are a themed toggle card
 * titled "Delete Account" that runs the captured callback, an alignment call with a fixed first
 * argument of 0, a themed screen for a kins confirmation fragment, and a text showing the captured
 * string. Each branch casts the captured object to its own type, so a mismatched kind fails with a
 * class cast.
 */
package app.accountdeletion;

import com.cymedor.android.feature_onboarding.ui.kin_association.KinsAssociationConfirmationFragment;

import app.newsletter.ScreenActionLambda;
import app.ui8.ThemedComponents;

import app.ui6.uj_2;

public final class DeleteAccountLambda implements f90.p_2 {
    public final int kind;
    public final Object captured;

    public DeleteAccountLambda(Object obj, int kind) {
        this.kind = kind;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                f90.a_2 function0 = (f90.a_2) this.captured;
                q1.p_2 composer = (q1.p_2) obj;
                int changed = ((Integer) obj2).intValue();
                int $changed = changed & 1;
                // The second argument is false only when the low two bits of changed equal 2; for
                // example, changed = 2 takes the else branch.
                if (composer.r($changed, (changed & 3) != 2)) {
                    ThemedComponents.Instance.ToggleCard(null, "Delete Account", true, function0, null, composer, 432, 17);
                } else {
                    composer.H();
                }
                return q80.w_2.a;
            case 1:
                f2.f_2.a_2 alignment = (f2.f_2.a_2) this.captured;
                // The first argument is fixed at 0, and both incoming arguments are passed
                // straight through instead of being read as composer and change bits.
                return alignment.a(0, (Integer) obj, (c4.r_2) obj2);
            case 2:
                KinsAssociationConfirmationFragment screen = (KinsAssociationConfirmationFragment) this.captured;
                q1.p_2 composer2 = (q1.p_2) obj;
                int changed2 = ((Integer) obj2).intValue();
                int $changed2 = changed2 & 1;
                if (composer2.r($changed2, (changed2 & 3) != 2)) {
                    // ScreenActionLambda of kind 1, holding the captured fragment, supplies the
                    // themed content.
                    androidx.appcompat.widget.AppThemeKt.AppTheme(false, y1.i_2.c(-1556290253, new ScreenActionLambda(screen, 1), composer2), composer2, 48);
                } else {
                    composer2.H();
                }
                return q80.w_2.a;
            default:
                String str = (String) this.captured;
                q1.p_2 composer3 = (q1.p_2) obj;
                int changed3 = ((Integer) obj2).intValue();
                int $changed3 = changed3 & 1;
                if (composer3.r($changed3, (changed3 & 3) != 2)) {
                    // b4.h_2(3) fills the slot after the nine leading default arguments; every
                    // other argument except the string keeps the literal shown.
                    uj_2.b(str, null, 0L, null, 0L, null, null, 0L, null, new b4.h_2(3), 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 261118);
                } else {
                    composer3.H();
                }
                return q80.w_2.a;
        }
    }
}
