/*
 * Wraps one of three actions as a Function0, with kind choosing the branch and target cast to the
 * type that branch expects; a target of the wrong type makes invoke throw ClassCastException.
 */
package app.callback2;

import app.navigation2.Presenter;

import app.ui7.MutableState;

import io.intercom.android.sdk.m5.conversation.ui.components.row.FinAnswerRowKt;

import functions.Function0;

import core.Unit;

public final class SwitchCallback implements Function0 {
    public final int kind;
    public final Object target;

    public SwitchCallback(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Registers a new LifecycleObserver, built from the owner, on that owner's own
                // lifecycle.
                LifecycleOwner2 lifecycleOwner2 = (LifecycleOwner2) this.target;
                lifecycleOwner2.getLifecycle().addObserver(new LifecycleObserver(lifecycleOwner2));
                return Unit.INSTANCE;
            case 1:
                return FinAnswerRowKt.a((MutableState) this.target);
            default:
                ((Presenter) this.target).onCallback();
                return Unit.INSTANCE;
        }
    }
}
