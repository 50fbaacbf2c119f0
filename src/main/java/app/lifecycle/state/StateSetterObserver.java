package app.lifecycle.state;

import b7.v_2;

import app.ui7.v1_2;

public final class StateSetterObserver implements v_2 {
    public final v1_2 state;

    public StateSetterObserver(v1_2 mutableState) {
        this.state = mutableState;
    }

    /**
     * Every emitted value is written into the state as is.
     */
    @Override
    public final void a(Object value) {
        this.state.setValue(value);
    }
}
