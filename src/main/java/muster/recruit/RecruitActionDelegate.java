/*
 * Wraps a no-argument action: invoke runs it once and returns Unit.INSTANCE, dropping whatever the
 * wrapped action returned.
 */
package muster.recruit;

import f90.Function0;

import q80.Unit;

public final class RecruitActionDelegate implements Function0 {
    public final Function0 action;

    public RecruitActionDelegate(Function0 action) {
        this.action = action;
    }

    @Override
    public final Object invoke() {
        action.invoke();
        return Unit.INSTANCE;
    }
}
