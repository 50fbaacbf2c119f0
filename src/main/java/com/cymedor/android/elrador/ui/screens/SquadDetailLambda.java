/*
 * Picks one of two preview renderings by kind. Kind 0 renders DonateScreenKt.donateScreenContent
 * in DonateScreenMode.SQUAD_DETAIL with four callbacks obtained through the q1.p_2, and kind 1
 * renders ContentPreviewKt.ContentPreview. The no-argument constructor picks kind 0, and the int
 * constructor picks kind 1 whatever the int.
 */
package com.cymedor.android.elrador.ui.screens;

import previews.ContentPreviewKt;
import q1.p_2$a_2$a;

public final class SquadDetailLambda implements f90.p_2 {
    public final int kind;

    public SquadDetailLambda() {
        kind = 0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                {
                    q1.p_2 composer = (q1.p_2) obj;
                    int changed = (Integer) obj2;
                    // Same two-bit test as the other previews: the second argument to r is false
                    // only when changed & 3 equals 2, and then H runs instead of any content call.
                    if (composer.r(changed & 1, (changed & 3) != 2)) {
                        Object remembered = composer.z();
                        p_2$a_2$a empty = q1.p_2.a_2.a;
                        // Each z result is compared by identity with the marker. Only on a match
                        // is a new callback built and passed to s, so one call builds at most four
                        // objects.
                        if (remembered == empty) {
                            remembered = new PreviewValueCallback(0);
                            composer.s(remembered);
                        }
                        f90.l_2 valueCallback = (f90.l_2) remembered;
                        Object primaryRemembered = composer.z();
                        if (primaryRemembered == empty) {
                            primaryRemembered = new PreviewPrimaryAction(0);
                            composer.s(primaryRemembered);
                        }
                        f90.a_2 primaryAction = (f90.a_2) primaryRemembered;
                        Object secondaryRemembered = composer.z();
                        if (secondaryRemembered == empty) {
                            secondaryRemembered = new PreviewSecondaryAction(0);
                            composer.s(secondaryRemembered);
                        }
                        f90.a_2 secondaryAction = (f90.a_2) secondaryRemembered;
                        Object tertiaryRemembered = composer.z();
                        if (tertiaryRemembered == empty) {
                            tertiaryRemembered = new PreviewTertiaryAction(0);
                            composer.s(tertiaryRemembered);
                        }
                        // Differs from CreateFlowLambda's kind 0 only in the leading ints 2 and 5,
                        // the mode and the callback classes.
                        DonateScreenKt.donateScreenContent(2, 5, valueCallback, primaryAction, secondaryAction,
                                (f90.a_2) tertiaryRemembered, DonateScreenMode.SQUAD_DETAIL, "Jordan Miller", composer,
                                14380470, 0);
                    } else {
                        composer.H();
                    }
                    return q80.w_2.a;
                }
            default:
                {
                    q1.p_2 composer = (q1.p_2) obj;
                    // This branch never reads the flag word in obj2 and passes the result of
                    // hm.a_2.f(1) instead.
                    ContentPreviewKt.ContentPreview(composer, hm.a_2.f(1));
                    return q80.w_2.a;
                }
        }
    }

    public SquadDetailLambda(int i) {
        kind = 1;
    }
}
