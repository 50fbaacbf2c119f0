/*
 * Picks one of three behaviours by the kind given at construction. Kind 0 renders
 * DonateScreenKt.donateScreenContent in DonateScreenMode.CREATE_FLOW with four fixed callbacks.
 * Kind 1 returns field a of a b4.i_2 second argument. Any other kind renders
 * ToggleSectionKt.showToggleSection with two fixed actions. Both rendering branches take a q1.p_2
 * and an Integer flag word, and build a callback only when z on the q1.p_2 returns the marker
 * q1.p_2.a_2.a.
 */
package com.cymedor.android.elrador.ui.screens;

import q1.p_2$a_2$a;
import app.torlenia.ui.ToggleSectionKt;

public final class CreateFlowLambda implements f90.p_2 {
    /**
     * Branch selector: 0 and 1 have their own cases, and every other value, including negatives,
     * takes the default branch.
     */
    public final int kind;

    public CreateFlowLambda(int i) {
        kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                {
                    q1.p_2 composer = (q1.p_2) obj;
                    int changed = (Integer) obj2;
                    // Bit 0 of the flag word goes to r unchanged, and the second argument is false
                    // only when the low two bits equal 2. For example, changed = 6 gives 6 & 3 =
                    // 2. When r returns false, H runs and no content call is made.
                    if (composer.r(changed & 1, (changed & 3) != 2)) {
                        Object remembered = composer.z();
                        // Each z result is compared by identity with this marker. On a match a new
                        // callback is built and passed to s; otherwise the returned object is cast
                        // and used as is.
                        p_2$a_2$a empty = q1.p_2.a_2.a;
                        if (remembered == empty) {
                            remembered = new CreateFlowValueCallback(0);
                            composer.s(remembered);
                        }
                        f90.l_2 valueCallback = (f90.l_2) remembered;
                        Object primaryRemembered = composer.z();
                        if (primaryRemembered == empty) {
                            primaryRemembered = new CreateFlowPrimaryAction(0);
                            composer.s(primaryRemembered);
                        }
                        f90.a_2 primaryAction = (f90.a_2) primaryRemembered;
                        Object secondaryRemembered = composer.z();
                        if (secondaryRemembered == empty) {
                            secondaryRemembered = new CreateFlowSecondaryAction(0);
                            composer.s(secondaryRemembered);
                        }
                        f90.a_2 secondaryAction = (f90.a_2) secondaryRemembered;
                        Object tertiaryRemembered = composer.z();
                        if (tertiaryRemembered == empty) {
                            tertiaryRemembered = new CreateFlowTertiaryAction(0);
                            composer.s(tertiaryRemembered);
                        }
                        DonateScreenKt.donateScreenContent(0, 10, valueCallback, primaryAction, secondaryAction,
                                (f90.a_2) tertiaryRemembered, DonateScreenMode.CREATE_FLOW, "Jordan Miller", composer,
                                14380470, 0);
                    } else {
                        composer.H();
                    }
                    return q80.w_2.a;
                }
            case 1:
                {
                    // Ignores the first argument and returns the a field of the second, which must
                    // be a b4.i_2 or the cast throws ClassCastException.
                    return ((b4.i_2) obj2).a;
                }
            default:
                {
                    q1.p_2 composer = (q1.p_2) obj;
                    int changed = (Integer) obj2;
                    if (composer.r(changed & 1, (changed & 3) != 2)) {
                        Object remembered = composer.z();
                        p_2$a_2$a empty = q1.p_2.a_2.a;
                        if (remembered == empty) {
                            remembered = new PreviewSecondaryAction(2);
                            composer.s(remembered);
                        }
                        f90.a_2 firstAction = (f90.a_2) remembered;
                        Object secondRemembered = composer.z();
                        if (secondRemembered == empty) {
                            secondRemembered = new PreviewTertiaryAction(2);
                            composer.s(secondRemembered);
                        }
                        // Only the two actions come from the q1.p_2; the count, text, false flag,
                        // name and trailing ints are fixed literals.
                        ToggleSectionKt.showToggleSection(5, "2h 30m", false, "Sam", firstAction,
                                (f90.a_2) secondRemembered, composer, 224310, 4);
                    } else {
                        composer.H();
                    }
                    return q80.w_2.a;
                }
        }
    }
}
