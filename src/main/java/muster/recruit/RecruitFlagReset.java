/*
 * Clears the pending flag and then sets the visible flag to true. Both writes run in that order on
 * every invoke, with no check of either current value.
 */
package muster.recruit;

import app.ui7.MutableState;

import q80.Unit;

import f90.Function0;

public final class RecruitFlagReset implements Function0 {
    public final MutableState pending;
    public final MutableState visible;

    public RecruitFlagReset(MutableState pending, MutableState visible) {
        this.pending = pending;
        this.visible = visible;
    }

    @Override
    public final Object invoke() {
        pending.setValue(false);
        visible.setValue(true);
        return Unit.INSTANCE;
    }
}
