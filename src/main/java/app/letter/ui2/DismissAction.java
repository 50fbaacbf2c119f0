/*
 * Zero-argument callback that writes FALSE into a shared boolean MutableState; LetterCardContent
 * builds one with kind 0 and hands it to LetterHistoryScaffold, so invoking it turns off the flag
 * that keeps the scaffold on screen.
 */
package app.letter.ui2;

import app.lang.Unit;
import app.ui7.MutableState;

import app.functions.Function0;

public final class DismissAction implements Function0 {
    public final int kind;
    public final MutableState flag;

    public DismissAction(MutableState mutableState, int i) {
        this.kind = i;
        this.flag = mutableState;
    }

    @Override
    public final Object invoke() {
        // Every kind, including values other than 0 and 1, takes the same path: flag becomes FALSE
        // and Unit is returned.
        switch (this.kind) {
            case 0:
                this.flag.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                this.flag.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                this.flag.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
