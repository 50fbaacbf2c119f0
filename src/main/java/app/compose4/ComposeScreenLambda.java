/*
 * Runs one of two composable bodies, chosen by mode. Mode 0 renders
 * RecipientFormScreen.RecipientForm with the unchanged defaultState and eight Function1 callbacks.
 * Each callback is taken from composer.z(), or is newly created and passed to composer.s when
 * composer.z() returns the sentinel. Any other mode draws "Enter search here" through uj_2.b, with
 * a style built by d2_2.a from the composer's hm_2 value. In both modes, when the check on the
 * incoming int fails, composer.H() runs and nothing is drawn.
 */
package app.compose4;

import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;

import app.actions.ValueAction;
import app.letter.ui2.ConversationFunction;

import io.intercom.android.sdk.m5.conversation.ui.n0_2;
import io.intercom.android.sdk.m5.conversation.ui.r0_2;
import io.intercom.android.sdk.m5.conversation.ui.s0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.ui6.hm_2;
import app.ui6.im_2;
import app.ui6.uj_2;

import app.ui.lambda.d2_2;

public final class ComposeScreenLambda implements Function2 {
    public final int mode;

    public ComposeScreenLambda(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        return switch(mode) {
            case 0 -> {
                q1.p_2 composer = (q1.p_2) o;
                int intValue = (Integer) o2;
                // For an int of 2 the check receives 0 and false; for 3 it receives 1 and true.
                if (composer.r(intValue & 1, (intValue & 0x3) != 2)) {
                    SenderAddressUiState defaultState = RecipientFormScreen.defaultState;
                    final Object empty = q1.p_2.a_2.a;

                    // The local names show the intended roles only. In this document
                    // StringNoOpConsumer, KeyboardInsetsLambda(0) and NoOpIntegerConsumer take a
                    // String, a String and an Integer, discard the value and return Unit, so those
                    // three callbacks do nothing.
                    if ((o2 = composer.z()) == empty) {
                        composer.s(o2 = new n0_2(1));
                    }
                    final Function1 openPicker = (Function1) o2;

                    if ((o2 = composer.z()) == empty) {
                        composer.s(o2 = new StringNoOpConsumer());
                    }
                    final Function1 updateLine1 = (Function1) o2;

                    if ((o2 = composer.z()) == empty) {
                        // Mode 0 checks that the value is a non-null String. Other modes of
                        // KeyboardInsetsLambda accept any argument.
                        composer.s(o2 = new KeyboardInsetsLambda(0));
                    }
                    final Function1 updateLine2 = (Function1) o2;

                    if ((o2 = composer.z()) == empty) {
                        composer.s(o2 = new NoOpIntegerConsumer());
                    }
                    final Function1 updateName = (Function1) o2;

                    if ((o2 = composer.z()) == empty) {
                        composer.s(o2 = new r0_2(1));
                    }
                    final Function1 updateState = (Function1) o2;

                    if ((o2 = composer.z()) == empty) {
                        composer.s(o2 = new s0_2(1));
                    }
                    final Function1 loadCities = (Function1) o2;

                    if ((o2 = composer.z()) == empty) {
                        composer.s(o2 = new ValueAction(2));
                    }
                    final Function1 selectCountry = (Function1) o2;

                    if ((o2 = composer.z()) == empty) {
                        composer.s(o2 = new ConversationFunction(2));
                    }
                    final Function1 loadStates = (Function1) o2;
                    // The argument layout matches the sample form preview: the state, the eight
                    // callbacks in the order they were created, then null, with flags 115043760
                    // and 512.
                    RecipientFormScreen.RecipientForm(defaultState, openPicker, updateLine1, updateLine2, updateName, updateState, loadCities, selectCountry, loadStates, null, composer, 115043760, 512);
                } else {
                    composer.H();
                }
                yield Unit.INSTANCE;
            }
            default -> {
                final q1.p_2 composer = (q1.p_2) o;
                final int intValue = (Integer) o2;
                if (composer.r(intValue & 0x1, (intValue & 0x3) != 0x2)) {
                    // The text colour comes from CymedorColor.TextDefault; the other style and
                    // layout arguments are passed exactly as written.
                    uj_2.b("Enter search here", null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, d2_2.a(((hm_2)composer.D(im_2.a)).k, CymedorColor.TextDefault.getColor(composer, 6), 0L, u3.a0_2.f, null, null, 0L, null, 0, 0L, null, null, 16777210), composer, 0x6, 0, 131070);
                }
                else {
                    // Reached when composer.r returns false; no text is drawn.
                    composer.H();
                }
                yield Unit.INSTANCE;
            }
        };
    }
}
