/*
 * Wraps another callback: each call runs action first, then sets the v1_2 flag to true. If action
 * throws, the flag stays unchanged because it is set second.
 */
package app.compose.referrals;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.ui7.v1_2;

public final class InvokeThenSetTrue implements Function0 {
    public final Function0 action;
    public final v1_2 flag;

    @Override
    public final Object invoke() {
        this.action.invoke();
        this.flag.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }

    public InvokeThenSetTrue(Function0 function0, v1_2 mutableState) {
        this.action = function0;
        this.flag = mutableState;
    }
}
