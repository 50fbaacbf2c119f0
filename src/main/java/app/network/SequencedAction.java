/*
 * Wraps a Function0 together with an int kind; for kind 0, 1 or any other value, invoke runs the
 * action once, discards its result and returns Unit.INSTANCE.
 */
package app.network;

import functions.Function0;

import core.Unit;

public final class SequencedAction implements Function0 {
    public final int kind;
    public final Function0 action;

    public SequencedAction(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.action.invoke();
                return Unit.INSTANCE;
            case 1:
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
