/*
 * Stores each new text value into the shared MutableState, so every reader of that state sees the
 * latest input.
 */
package app.address.form;

import base.Unit;

import functions.Function1;

import app.ui7.MutableState;

public final class AddressFieldSetter implements Function1 {
    public final MutableState textState;

    public AddressFieldSetter(MutableState mutableState) {
        this.textState = mutableState;
    }

    @Override
    public Object invoke(Object obj) {
        String text = (String) obj;
        // getClass() throws NullPointerException on null text before the state is written.
        text.getClass();
        this.textState.setValue(text);
        return Unit.INSTANCE;
    }
}
