/*
 * Wraps one Function0 and calls it on every invoke, returning Unit. Both kind branches do the
 * same, so kind does not change the result.
 */
package app.ui.composables;

import core.Unit;

import functions.Function0;

public final class RunActionOnce implements Function0 {
    public final int kind;
    public final Function0 action;

    public RunActionOnce(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                action.invoke();
                return Unit.INSTANCE;
            }
            default: {
                action.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
