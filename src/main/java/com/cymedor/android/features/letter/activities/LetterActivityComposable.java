/*
 * Provides two composable bodies chosen by kind: kind 0 draws the card entry screen for
 * BundleCheckoutActivity, and any other kind draws a toggle card titled with the letter history
 * string for a LetterActionListener. Both take the q1.p_2 object and an Integer, and call H()
 * instead of drawing when the r() check returns false.
 */
package com.cymedor.android.features.letter.activities;

import com.cymedor.android.R;

import app.callbacks2.CardEntryScreenKt;

import app.ui8.ThemedComponents;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class LetterActivityComposable implements Function2 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object receiver;

    public /* synthetic */ LetterActivityComposable(Object obj, int i) {
        this.kind = i;
        this.receiver = obj;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Object receiver = this.receiver;
        switch (kind) {
            case 0: {
                BundleCheckoutActivity bundleCheckoutActivity = (BundleCheckoutActivity) receiver;
                q1.p_2 composer = (q1.p_2) obj;
                int intValue = ((Integer) obj2).intValue();
                int i = BundleCheckoutActivity.DEFAULT_KEY;
                // r() receives the lowest bit and whether the low two bits differ from 2; with
                // intValue 2 the second argument is false, with 3 it is true.
                if (composer.r(intValue & 1, (intValue & 3) != 2)) {
                    boolean checkoutState = ((Boolean) bundleCheckoutActivity.checkoutState.getValue()).booleanValue();
                    boolean changed = composer.B(bundleCheckoutActivity);
                    Object rememberedValue = composer.z();
                    Object emptyMarker = q1.p_2.a_2.a;
                    // Each lambda is rebuilt and stored with s() only when B reports a change for
                    // the activity or z() returns the empty marker; otherwise the earlier value
                    // from z() is reused as is.
                    if (changed || rememberedValue == emptyMarker) {
                        rememberedValue = new BundleCheckoutLambda2(bundleCheckoutActivity, 0);
                        composer.s(rememberedValue);
                    }
                    Function1 function1 = (Function1) rememberedValue;
                    boolean changed2 = composer.B(bundleCheckoutActivity);
                    Object rememberedValue2 = composer.z();
                    if (changed2 || rememberedValue2 == emptyMarker) {
                        rememberedValue2 = new BundleCheckoutLambda(bundleCheckoutActivity, 0);
                        composer.s(rememberedValue2);
                    }
                    // The remembered BundleCheckoutLambda becomes the Function0 argument and
                    // BundleCheckoutLambda2 the Function1 argument, with the current checkoutState
                    // last.
                    CardEntryScreenKt.CardEntryScreen(0, (Function0) rememberedValue2, function1, composer, checkoutState);
                } else {
                    composer.H();
                }
                return Unit.INSTANCE;
            }
            default: {
                LetterActionListener letterActionListener = (LetterActionListener) receiver;
                q1.p_2 composer = (q1.p_2) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.r(intValue & 1, (intValue & 3) != 2)) {
                    // The title is looked up through l3.e_2.f on each call, and the listener is
                    // passed straight to ToggleCard with true as its third argument.
                    String string = l3.e_2.f(composer, R.string.letter_history_title);
                    ThemedComponents.Instance.ToggleCard(null, string, true, letterActionListener, null, composer, 384, 17);
                } else {
                    composer.H();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
