/*
 * Writes the given text into textState and then runs onConfirm, so onConfirm always runs after the
 * state holds the new text. A null string throws before either step.
 */
package app.letter.ui;

import f90.Function0;
import f90.Function1;

import app.ui7.MutableState;

import q80.Unit;

public final class TextConfirmHandler implements Function1 {
    public final MutableState textState;
    public final Function0 onConfirm;

    public TextConfirmHandler(Function0 onConfirm, MutableState textState) {
        this.textState = textState;
        this.onConfirm = onConfirm;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        str.getClass();
        textState.setValue(str);
        onConfirm.invoke();
        return Unit.INSTANCE;
    }
}
