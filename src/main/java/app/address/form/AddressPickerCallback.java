/*
 * One Function1 type serves three callbacks, chosen by kind. Each kind casts target and the
 * argument to the types it expects, so a mismatched pairing throws ClassCastException.
 */
package app.address.form;

import base.Unit;

import functions.Function1;

import io.intercom.android.sdk.m5.components.avatar.AvatarIconKt;

import material.SelectionOption;
import material.SelectionState;

import runtime.MutableIntState;

import app.comparators.ImeSession;

public final class AddressPickerCallback implements Function1 {
    public final int kind;
    public final Object target;

    public AddressPickerCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ((MutableIntState) this.target).setIntValue((Integer) obj);
                return Unit.INSTANCE;
            case 1:
                // Kind 1 returns the result of AvatarIconKt.f for the stored string and the
                // session, not Unit.
                return AvatarIconKt.f((String) this.target, (ImeSession) obj);
            default:
                ((SelectionState) this.target).select(((SelectionOption) obj).value);
                return Unit.INSTANCE;
        }
    }
}
