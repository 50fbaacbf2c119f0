/*
 * Runs a wrapped callback in one of two ways. Variant 0 invokes it and returns Unit, while any
 * other variant passes it to HomeItemKt.f and returns whatever that call gives back.
 */
package app.letter.ui;

import io.intercom.android.sdk.m5.components.HomeItemKt;

import f90.Function0;

import q80.Unit;

public final class SwitchAction implements Function0 {
    public final int variant;
    public final Function0 action;

    public SwitchAction(int variant, Function0 action) {
        this.variant = variant;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                return HomeItemKt.f(this.action);
        }
    }
}
