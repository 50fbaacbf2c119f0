/*
 * Function1 that writes each new value into one MutableState. Kind 0 expects a String, and any
 * other kind expects a TextFieldValue.
 */
package app.address.form;

import base.Unit;

import functions.Function1;

import app.ui7.MutableState;

import textinput.TextFieldValue;

public final class StateValueSetter implements Function1 {
    public final int kind;
    public final MutableState valueState;

    public StateValueSetter(MutableState mutableState, int i) {
        this.kind = i;
        this.valueState = mutableState;
    }

    @Override
    public Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                String text = (String) obj;
                // getClass() throws NullPointerException on null, so the state never receives null
                // from this path.
                text.getClass();
                this.valueState.setValue(text);
                return Unit.INSTANCE;
            default:
                // A value of the other type throws ClassCastException before the state changes.
                TextFieldValue value = (TextFieldValue) obj;
                value.getClass();
                this.valueState.setValue(value);
                return Unit.INSTANCE;
        }
    }
}
