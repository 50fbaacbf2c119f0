/*
 * Holds two no-argument actions, chosen by kind. Kind 0 reports whether the target's value is
 * above zero. Any other kind collapses the SearchState and then runs its onClear callback.
 */
package app.callbacks3;

import app.ui8.SearchState;
import app.ui7.j4_2;

public final class StateTargetAction implements f90.a_2 {
    public final int kind;
    public final Object target;

    public StateTargetAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The test is strictly greater than, so 0.0 gives false, and NaN also gives false.
                return Boolean.valueOf(((Number) ((j4_2) this.target).getValue()).floatValue() > 0.0f);
            default:
                SearchState searchState = (SearchState) this.target;
                searchState.setExpanded(false);
                searchState.onClear.invoke();
                return q80.w_2.a;
        }
    }
}
