/*
 * No-argument action that writes to a v1_2 through setValue. Kind 0 stores Boolean.TRUE, and any
 * other kind stores null.
 */
package app.letter.tracking;

import com.cymedor.android.features.letter.tracking.TrackerActivity;

import app.ui7.v1_2;

public final class ToggleAction implements f90.a_2 {
    public final int kind;
    public final v1_2 parsed;

    /**
     * The int i becomes kind, and the state object is kept in the field named parsed.
     */
    public ToggleAction(v1_2 state, int i) {
        this.kind = i;
        this.parsed = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                int stable = TrackerActivity.stable;
                this.parsed.setValue(Boolean.TRUE);
                return q80.w_2.a;
            default:
                this.parsed.setValue(null);
                return q80.w_2.a;
        }
    }
}
