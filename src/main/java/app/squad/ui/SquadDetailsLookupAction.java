/*
 * Either sets the held state to true (kind 0) or reads it back and returns its value (any other
 * kind). The kind is fixed at construction.
 */
package app.squad.ui;

import f90.a_2;

import q80.w_2;

public final class SquadDetailsLookupAction implements a_2 {

    public final int kind;
    public final q1.v1_2 detailState;

    public SquadDetailsLookupAction(q1.v1_2 mutableState, int kind) {
        this.kind = kind;
        this.detailState = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kind 0 returns w_2.a after setting the state to true.
                this.detailState.setValue(Boolean.TRUE);
                return w_2.a;
            default:
                d3.y_2 layoutCoordinates = (d3.y_2) this.detailState.getValue();
                // On a null value, it passes the message "Required value was null." to i0.d_2.d,
                // then calls dc0.r0_2.d. If control comes back, the result is null.
                if (layoutCoordinates == null) {
                    i0.d_2.d("Required value was null.");
                    dc0.r0_2.d();
                    layoutCoordinates = null;
                }
                return layoutCoordinates;
        }
    }
}
