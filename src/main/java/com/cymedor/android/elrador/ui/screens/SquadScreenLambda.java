/*
 * Renders one of two fixed previews chosen by kind, each guarded by the same two-bit test on the
 * Integer flag word. Kind 0 shows DonateScreenKt.donateConfirmationContent with two confirmation
 * actions. Any other kind shows ToggleSectionKt.showToggleSection with an OpenEmailAppSupplier and
 * a PreviewPrimaryAction. Both branches build an action only when z on the q1.p_2 returns the
 * marker q1.p_2.a_2.a, and otherwise reuse what z returned.
 */
package com.cymedor.android.elrador.ui.screens;

import app.suppliers.OpenEmailAppSupplier;
import q1.p_2$a_2$a;
import app.torlenia.ui.ToggleSectionKt;

public final class SquadScreenLambda implements f90.p_2 {
    /**
     * 0 selects the confirmation branch; every other value, including negatives, selects the
     * toggle branch.
     */
    public final int kind;

    public SquadScreenLambda(int i) {
        kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                {
                    q1.p_2 composer = (q1.p_2) obj;
                    int changed = (Integer) obj2;
                    // Bit 0 of the flag word goes to r as is, and the second argument is false
                    // only when the low two bits equal 2, for example changed = 2 or 6. On false,
                    // H runs and nothing is rendered.
                    if (composer.r(changed & 1, (changed & 3) != 2)) {
                        Object remembered = composer.z();
                        p_2$a_2$a empty = q1.p_2.a_2.a;
                        if (remembered == empty) {
                            remembered = new ConfirmationPrimaryAction(0);
                            composer.s(remembered);
                        }
                        f90.a_2 firstAction = (f90.a_2) remembered;
                        Object secondRemembered = composer.z();
                        if (secondRemembered == empty) {
                            secondRemembered = new ConfirmationSecondaryAction(0);
                            composer.s(secondRemembered);
                        }
                        DonateScreenKt.donateConfirmationContent(firstAction, (f90.a_2) secondRemembered, composer, 54);
                    } else {
                        composer.H();
                    }
                    return q80.w_2.a;
                }
            default:
                {
                    q1.p_2 composer = (q1.p_2) obj;
                    int changed = (Integer) obj2;
                    if (composer.r(changed & 1, (changed & 3) != 2)) {
                        Object remembered = composer.z();
                        p_2$a_2$a empty = q1.p_2.a_2.a;
                        if (remembered == empty) {
                            remembered = new OpenEmailAppSupplier(2);
                            composer.s(remembered);
                        }
                        f90.a_2 firstAction = (f90.a_2) remembered;
                        Object secondRemembered = composer.z();
                        if (secondRemembered == empty) {
                            secondRemembered = new PreviewPrimaryAction(3);
                            composer.s(secondRemembered);
                        }
                        // Unlike CreateFlowLambda's toggle preview, this call passes null for both
                        // texts and true for the flag, with different trailing ints.
                        ToggleSectionKt.showToggleSection(1, null, true, null, firstAction,
                                (f90.a_2) secondRemembered, composer, 224694, 0);
                    } else {
                        composer.H();
                    }
                    return q80.w_2.a;
                }
        }
    }
}
