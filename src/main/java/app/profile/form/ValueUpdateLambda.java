/*
 * Takes a g0_2 value and a PhoneNumberState, stores the first into the held v1_2 state, and then
 * passes the phone state's fullInput string to onSelected.
 */
package app.profile.form;

import app.ui8.PhoneNumberState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.ui7.v1_2;
import v3.g0_2;

public final class ValueUpdateLambda implements Function2 {
    public final v1_2 state;
    public final Function1 onSelected;

    public ValueUpdateLambda(Function1 onSelected, v1_2 state) {
        this.state = state;
        this.onSelected = onSelected;
    }

    @Override
    public final Object invoke(Object textFieldObj, Object phoneStateObj) {
        g0_2 textFieldValue = (g0_2) textFieldObj;
        PhoneNumberState phoneNumberState = (PhoneNumberState) phoneStateObj;

        // A null in either argument throws NullPointerException here, before the state or the
        // callback is touched.
        textFieldValue.getClass();
        phoneNumberState.getClass();

        state.setValue(textFieldValue);
        String fullInput = phoneNumberState.fullInput;
        onSelected.invoke(fullInput);
        return Unit.INSTANCE;
    }
}
