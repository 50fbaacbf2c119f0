/*
 * On each invoke, writes a fixed Boolean into the given state holder: variant 0 stores false, and
 * any other variant, such as 1, stores true.
 */
package onboarding.contacts;

import app.ui7.v1_2;
import q80.w_2;

public final class BooleanStateSetter implements f90.a_2 {
    public final int variant;
    public final v1_2 state;

    public BooleanStateSetter(v1_2 state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Repeated calls write the same value again and always return w_2.a.
        switch (this.variant) {
            case 0:
                this.state.setValue(Boolean.FALSE);
                break;
            default:
                this.state.setValue(Boolean.TRUE);
                break;
        }
        return w_2.a;
    }
}
