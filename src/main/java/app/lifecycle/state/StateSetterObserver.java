/*
 * Copies every value a LiveData emits, null included, into a Compose MutableState, so readers of
 * the state see the latest emission.
 */
package app.lifecycle.state;

import androidx.lifecycle.Observer;

import androidx.compose.runtime.MutableState;

public final class StateSetterObserver implements Observer {
    public final MutableState state;

    public StateSetterObserver(MutableState mutableState) {
        this.state = mutableState;
    }

    @Override
    public final void onChanged(Object value) {
        this.state.setValue(value);
    }
}
