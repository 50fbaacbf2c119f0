/*
 * Sets flagState to false when kind is 0 and to true for every other kind; for example, kind 1 and
 * kind -3 both set it to true.
 */
package app.squad.ui;

import f90.Function0;

public final class SetFlagStateAction
implements Function0 {
    public final q1.v1_2 flagState;
    /**
     * Fixed at construction, so a given instance writes the same value each time it is invoked.
     */
    public final int kind;

    public SetFlagStateAction(q1.v1_2 mutableState, int n) {
        this.kind = n;
        this.flagState = mutableState;
    }

    @Override
    public final Object invoke() {
        Boolean value;
        q1.v1_2 mutableState;
        switch (this.kind) {
            case 0: {
                mutableState = this.flagState;
                value = Boolean.FALSE;
                mutableState.setValue(value);
                return q80.Unit.a;
            }
        }
        mutableState = this.flagState;
        value = Boolean.TRUE;
        mutableState.setValue(value);
        return q80.Unit.a;
    }
}
