package app.callbacks2;

import k2.j0_2;

import app.ui7.v1_2;

/** Stores the focus flag in {@code state} and sets {@code validateState} once the field loses
 * focus with non-empty text. */
public final class ValidatedTextHandler implements f90.l_2 {

    public final String s;
    public final v1_2 state;
    public final v1_2 validateState;

    public ValidatedTextHandler(String s, v1_2 state, v1_2 validateState) {
        this.s = s;
        this.state = state;
        this.validateState = validateState;
    }

    @Override
    public final Object invoke(Object value) {
        j0_2 focusState = (j0_2) value;
        focusState.getClass();
        Boolean bool = focusState.a();
        // state mirrors the focus flag on every call, whether focus is gained or lost.
        state.setValue(bool);
        // Validation is only ever switched on here. Gaining focus, or losing it with empty text,
        // leaves validateState as it was.
        if (!focusState.a() && s.length() > 0) {
            Boolean bool_ = Boolean.TRUE;
            validateState.setValue(bool_);
        }
        return q80.w_2.a;
    }
}
