/*
 * Composable lambda that draws the recipient form's submit button, using the remembered
 * AddressSubmitter as the click action and the enabled state's current Boolean. The constructor
 * captures the callback and every field state. The submitter is rebuilt only when onNext or the
 * recipient state object differs; otherwise the remembered instance is reused.
 */
package app.address.form;

import functions.Function0;
import functions.Function1;
import functions.Function2;
import lang.Unit;
import material.MaterialButton;
import app.ui7.Composer;
import app.ui7.MutableState;
import runtime.SelectionState;

public final class RecipientScreenContent implements Function2 {
    public final Function1 $onNext;
    public final MutableState $line1State;
    public final MutableState $line2State;
    public final MutableState $cityState;
    public final MutableState $regionState;
    public final MutableState $postalCodeState;
    public final SelectionState $countrySelector;
    public final MutableState $phoneState;
    public final MutableState $notesState;
    public final MutableState $recipientState;
    public final MutableState $enabledState;

    public RecipientScreenContent(Function1 onNext, MutableState line1State, MutableState line2State, MutableState cityState, MutableState regionState, MutableState postalCodeState, MutableState recipientState, SelectionState countrySelector, MutableState phoneState, MutableState notesState, MutableState enabledState) {
        this.$onNext = onNext;
        this.$recipientState = recipientState;
        this.$line1State = line1State;
        this.$line2State = line2State;
        this.$cityState = cityState;
        this.$regionState = regionState;
        this.$postalCodeState = postalCodeState;
        this.$countrySelector = countrySelector;
        this.$phoneState = phoneState;
        this.$notesState = notesState;
        this.$enabledState = enabledState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // (changed & 3) != 2 is false only when the low two bits are exactly 10: changed = 2 gives
        // false and goes to H(), while changed = 3 gives true.
        if (composer.r(changed & 1, (changed & 3) != 2)) {
            MutableState mutableState = this.$recipientState;
            // Only onNext and the recipient state feed changed2, so swapping line1State or another
            // captured state alone would keep the old submitter.
            boolean changed2 = composer.N(this.$onNext) | composer.N(mutableState);
            Object rememberedValue = composer.z();
            // Reuse needs both no change and a remembered value other than the
            // Composer.Companion.a marker; on first composition the else branch builds the
            // submitter and hands it to composer.s before drawing.
            if (!changed2 && rememberedValue != Composer.Companion.a) {
                Object rememberedValue2 = rememberedValue;
                MaterialButton.c((Function0) rememberedValue2, null, (Boolean) this.$enabledState.getValue(), null, null, null, ScreenLambdas.buttonContent, composer, 805306368, 506);
            } else {
                rememberedValue = new AddressSubmitter(this.$onNext, this.$line1State, this.$line2State, this.$cityState, this.$regionState, this.$postalCodeState, mutableState, this.$countrySelector, this.$phoneState, this.$notesState);
                composer.s(rememberedValue);
                Object rememberedValue22 = rememberedValue;
                MaterialButton.c((Function0) rememberedValue22, null, (Boolean) this.$enabledState.getValue(), null, null, null, ScreenLambdas.buttonContent, composer, 805306368, 506);
            }
        } else {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
