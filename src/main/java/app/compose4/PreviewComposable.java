/*
 * Supplies two preview bodies, chosen by the int passed to the constructor. Both branches call
 * composer.r with bits of the changed mask, and when it returns false they call composer.H and
 * draw nothing. Each callback is kept through the composer. Its slot is read with composer.z, and
 * a new instance is built and passed to composer.s only when that read returns the q1.p_2.a_2.a
 * marker, so later passes reuse the stored object instead of allocating again.
 */
package app.compose4;

import app.callbacks2.DispatchLambda;

import io.intercom.android.sdk.m5.conversation.ui.i0_2;
import io.intercom.android.sdk.m5.conversation.ui.j0_2;
import io.intercom.android.sdk.m5.conversation.ui.k0_2;

import j0.k2_2;

import q1.p_2$a_2$a;

import app.ui8.CymedorInputs;

/**
 * Two previews share this class: kind 0 draws RecipientFormScreen.RecipientForm with a filled-in
 * error state, and every other kind draws one CymedorInputs.TextInput.
 */
public final class PreviewComposable implements f90.p_2 {
    /**
     * Fixed at construction. Any value other than 0, negative ones included, falls to the default
     * branch.
     */
    public final int kind;

    public PreviewComposable(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                {
                    q1.p_2 composer = (q1.p_2) composerArg;
                    int changed = (Integer) changedArg;
                    // The second argument is false only when the low two bits of changed equal 2.
                    // For example, changed = 6 gives 6 & 3 = 2, so false, while changed = 5 gives
                    // 1, so true. The lowest bit is passed separately as changed & 1.
                    if (composer.r(changed & 1, (changed & 3) != 2)) {
                        // Starts from RecipientFormScreen.defaultState and replaces two values
                        // through copy$default: a 53-character string and an error text naming a
                        // 40-character limit. The preview therefore shows an over-length value
                        // together with its matching error.
                        SenderAddressUiState state = SenderAddressUiState.copy$default(RecipientFormScreen.defaultState, null, null,
                                "742 Example Boulevard Northeast Suite 1200 Building D", null, null, 0, null, null,
                                "Address line 1 must be 40 characters or fewer.", null, null, 1787);
                        // Each of the eight callbacks below repeats the same read-or-create step;
                        // only the class and its int argument differ.
                        Object firstRemembered = composer.z();
                        p_2$a_2$a empty = q1.p_2.a_2.a;
                        if (firstRemembered == empty) {
                            firstRemembered = new i0_2(1);
                            composer.s(firstRemembered);
                        }
                        f90.l_2 firstCallback = (f90.l_2) firstRemembered;
                        Object secondRemembered = composer.z();
                        if (secondRemembered == empty) {
                            secondRemembered = new j0_2(1);
                            composer.s(secondRemembered);
                        }
                        f90.l_2 secondCallback = (f90.l_2) secondRemembered;
                        Object thirdRemembered = composer.z();
                        if (thirdRemembered == empty) {
                            thirdRemembered = new k0_2(2);
                            composer.s(thirdRemembered);
                        }
                        f90.l_2 thirdCallback = (f90.l_2) thirdRemembered;
                        Object fourthRemembered = composer.z();
                        if (fourthRemembered == empty) {
                            // NoArgFormCallback is the only one of the eight built without an int
                            // argument; the other seven each receive a small constant.
                            fourthRemembered = new NoArgFormCallback();
                            composer.s(fourthRemembered);
                        }
                        f90.l_2 fourthCallback = (f90.l_2) fourthRemembered;
                        Object fifthRemembered = composer.z();
                        if (fifthRemembered == empty) {
                            fifthRemembered = new com.cymedor.android.common.letter.LetterLambdaGroup(1);
                            composer.s(fifthRemembered);
                        }
                        f90.l_2 fifthCallback = (f90.l_2) fifthRemembered;
                        Object sixthRemembered = composer.z();
                        if (sixthRemembered == empty) {
                            sixthRemembered = new app.formcallbacks.FormLambdaGroup(1);
                            composer.s(sixthRemembered);
                        }
                        f90.l_2 sixthCallback = (f90.l_2) sixthRemembered;
                        Object seventhRemembered = composer.z();
                        if (seventhRemembered == empty) {
                            seventhRemembered = new FormCallbackGroup(0);
                            composer.s(seventhRemembered);
                        }
                        f90.l_2 seventhCallback = (f90.l_2) seventhRemembered;
                        Object eighthRemembered = composer.z();
                        if (eighthRemembered == empty) {
                            eighthRemembered = new com.cymedor.android.common.letter.LetterCallbackGroup(1);
                            composer.s(eighthRemembered);
                        }
                        // The eight stored callbacks are passed to RecipientForm in the order they
                        // were read, each cast to f90.l_2. The null and the two trailing ints are
                        // fixed values.
                        RecipientFormScreen.RecipientForm(state, firstCallback, secondCallback, thirdCallback, fourthCallback,
                                fifthCallback, sixthCallback, seventhCallback, (f90.l_2) eighthRemembered, null, composer,
                                115043760, 512);
                    } else {
                        // Reached only when composer.r returns false, so no state copy is made and
                        // no callbacks are created on this pass.
                        composer.H();
                    }
                    return q80.w_2.a;
                }
            default:
                {
                    q1.p_2 composer = (q1.p_2) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.r(changed & 1, (changed & 3) != 2)) {
                        CymedorInputs cymedorInputs = CymedorInputs.INSTANCE;
                        // The modifier starts from the same empty base f2.j_2.a_2.b that the form
                        // screen uses and is passed through k2_2.f with 16.
                        f2.j_2 paddedModifier = k2_2.f(f2.j_2.a_2.b, 16);
                        Object remembered = composer.z();
                        if (remembered == q1.p_2.a_2.a) {
                            // Created on the first pass only, so TextInput receives the same
                            // DispatchLambda instance on every later pass.
                            remembered = new DispatchLambda(3);
                            composer.s(remembered);
                        }
                        // The value and label are string literals, so the value argument passed to
                        // TextInput is the same on every pass whatever the callback does.
                        cymedorInputs.TextInput("Jane Doe", (f90.l_2) remembered, paddedModifier, "Full Name", null, null, false,
                                false, null, null, null, composer, 3510, 48, 2032);
                    } else {
                        composer.H();
                    }
                    return q80.w_2.a;
                }
        }
    }
}
