/*
 * No-argument function returning UserDataUpdateMessage.a() when its construction-time field is 0,
 * and Unit.INSTANCE for any other value, negatives included.
 */
package app.suppliers;

import core.Unit;

import functions.Function0;

import io.evdadex.android.models.UserDataUpdateMessage;

public final class UserDataUpdateSupplier implements Function0 {
    public final int field;

    public UserDataUpdateSupplier(int field) {
        this.field = field;
    }

    @Override
    public final Object invoke() {
        switch (this.field) {
            case 0:
                return UserDataUpdateMessage.a();
            default:
                return Unit.INSTANCE;
        }
    }
}
