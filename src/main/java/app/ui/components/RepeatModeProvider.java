/*
 * Creates a new MutableIntState on each call, starting at -1 when repeatEnabled is true and at 3
 * otherwise.
 */
package app.ui.components;

import functions.Function0;

import app.ui7.MutableIntState;

public final class RepeatModeProvider implements Function0 {
    public final boolean repeatEnabled;

    @Override
    public final Object invoke() {
        int mode = this.repeatEnabled ? -1 : 3;
        return new MutableIntState(mode);
    }

    public RepeatModeProvider(boolean repeatEnabled) {
        this.repeatEnabled = repeatEnabled;
    }
}
