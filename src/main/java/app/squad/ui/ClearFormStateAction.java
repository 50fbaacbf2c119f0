/*
 * A no-argument callback that resets three pieces of form state: the flag becomes false, the
 * nullable slot becomes null, and the text becomes an empty string.
 */
package app.squad.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearFormStateAction implements Function0 {
    public final q1.v1_2 flagState;
    public final q1.v1_2 nullableState;
    public final q1.v1_2 textState;

    public ClearFormStateAction(q1.v1_2 flagState, q1.v1_2 nullableState, q1.v1_2 textState) {
        this.flagState = flagState;
        this.nullableState = nullableState;
        this.textState = textState;
    }

    @Override
    public final Object invoke() {
        this.flagState.setValue(Boolean.FALSE);
        this.nullableState.setValue(null);
        this.textState.setValue("");
        return Unit.INSTANCE;
    }
}
