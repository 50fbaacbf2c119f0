/*
 * Card content for editing an address. It shows a toggle card titled with the edit_address string,
 * whose back action is onBack and whose body is a RecipientScreenContent. That body gets the save
 * callback and every form state. The state objects the caller passed in are handed on as they are,
 * so the body and the caller work on the same states.
 */
package app.address.form;

import base.Unit;

import com.cymedor.android.R;

import app.ui8.ThemedComponents;

import functions.Function0;
import functions.Function1;
import functions.Function2;

import app.compose.util.ComposableLambdaKt;

import resources.StringResources;

import app.ui7.Composer;
import runtime.MutableIntState;
import app.ui7.MutableState;

public final class EditAddressContent implements Function2 {
    public final Function0 onBack;
    public final Function1 onSave;
    public final MutableState lineOneState;
    public final MutableState lineTwoState;
    public final MutableState cityState;
    public final MutableState regionState;
    public final MutableState postalCodeState;
    public final MutableState countryState;
    /**
     * The only integer state among the fields. It is handed to RecipientScreenContent together
     * with the text states.
     */
    public final MutableIntState validationState;
    public final MutableState nameState;
    public final MutableState phoneState;
    public final MutableState formState;

    /**
     * Argument order matters. The nine MutableState parameters and the int state are stored by
     * position, so swapping two of them would silently bind the wrong field.
     */
    public EditAddressContent(Function0 function0, Function1 function1, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableIntState mutableIntState, MutableState mutableState7, MutableState mutableState8, MutableState mutableState9) {
        this.onBack = function0;
        this.onSave = function1;
        this.lineOneState = mutableState;
        this.lineTwoState = mutableState2;
        this.cityState = mutableState3;
        this.regionState = mutableState4;
        this.postalCodeState = mutableState5;
        this.countryState = mutableState6;
        this.validationState = mutableIntState;
        this.nameState = mutableState7;
        this.phoneState = mutableState8;
        this.formState = mutableState9;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // The body is skipped when the low bits of the flags report no change and the composer
        // permits skipping. For example, flags 2 make the second argument false.
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            // The title string is resolved on each run, and the content lambda is remembered under
            // a fixed key so the recipient body is reused across recompositions.
            ThemedComponents.Instance.ToggleCard(null, StringResources.stringResource(composer, R.string.edit_address), true, this.onBack, ComposableLambdaKt.rememberComposableLambda(930819349, new RecipientScreenContent(this.onSave, this.lineOneState, this.lineTwoState, this.cityState, this.regionState, this.postalCodeState, this.countryState, this.validationState, this.nameState, this.phoneState, this.formState), composer), composer, 24960, 1);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
