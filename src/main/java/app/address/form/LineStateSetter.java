/*
 * Callback that writes each incoming string into the held MutableState and returns Unit. The
 * getClass call throws NullPointerException on a null value before any write.
 */
package app.address.form;

import functions.Function1;
import lang.Unit;
import app.ui7.MutableState;

public final class LineStateSetter implements Function1 {
    public final MutableState valueState;

    public LineStateSetter(MutableState valueState) {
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
