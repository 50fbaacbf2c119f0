/*
 * Sets the captured visible flag to true on each invoke and touches no other state, unlike
 * RecruitFlagReset, which also clears pending.
 */
package muster.recruit;

import app.ui7.MutableState;

import q80.Unit;

import f90.Function0;

public final class RecruitFlagSetter implements Function0 {
    public final MutableState visible;

    public RecruitFlagSetter(MutableState visible) {
        this.visible = visible;
    }

    @Override
    public final Object invoke() {
        visible.setValue(true);
        return Unit.INSTANCE;
    }
}
