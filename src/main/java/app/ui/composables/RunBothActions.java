/*
 * Joins two actions into one Function0 that invokes first and then second. If first throws, second
 * does not run.
 */
package app.ui.composables;

import core.Unit;

import functions.Function0;

public final class RunBothActions implements Function0 {
    public final Function0 first;
    public final Function0 second;

    public RunBothActions(Function0 first, Function0 second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        this.first.invoke();
        this.second.invoke();
        return Unit.INSTANCE;
    }
}
