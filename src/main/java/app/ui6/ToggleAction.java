package app.ui6;

import app.ui7.MutableState;
import core.Unit;
import functions.Function0;
import functions.Function1;

/**
 * Resets the shared action state to a new ActionState(0), then passes the negation of the stored
 * value to onChange. The value is fixed at construction, so every call sends the same Boolean. The
 * constructor takes onChange before state, unlike the field order.
 */
public final class ToggleAction implements Function0 {
    public final MutableState state;
    public final Function1 onChange;
    public final boolean value;

    public ToggleAction(Function1 onChange, MutableState state, boolean value) {
        this.state = state;
        this.onChange = onChange;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        ActionState actionState = new ActionState(0);
        MutableState mutableState = this.state;
        // The reset happens before the callback runs, so onChange sees the cleared state.
        mutableState.setValue(actionState);
        Boolean bool = !this.value;
        this.onChange.invoke(bool);
        return Unit.INSTANCE;
    }
}
