/*
 * Writes each incoming string into the held MutableState and returns Unit. The getClass call
 * rejects a null string with NullPointerException before the state changes.
 */
package app.address.form;

import functions.Function1;
import lang.Unit;
import app.ui7.MutableState;

public final class StringStateSetter implements Function1 {
    public final MutableState valueState;

    public StringStateSetter(MutableState valueState) {
        this.valueState = valueState;
    }

    @Override
    public final Object invoke(Object value) {
        String str = (String) value;
        str.getClass();
        valueState.setValue(str);
        return Unit.INSTANCE;
    }
}
