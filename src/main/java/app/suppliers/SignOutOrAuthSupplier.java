/*
 * No-argument function that, by its final field, returns a SignOutMessage value for 0, a newly
 * built io.ktor.client.plugins.auth.a_2 for 1, or Unit.INSTANCE for all other values.
 */
package app.suppliers;

import core.Unit;

import functions.Function0;

import io.evdadex.android.models.SignOutMessage;

public final class SignOutOrAuthSupplier implements Function0 {
    public final int field;

    public SignOutOrAuthSupplier(int field) {
        this.field = field;
    }

    @Override
    public final Object invoke() {
        switch (this.field) {
            case 0:
                return SignOutMessage.a();
            case 1:
                return new io.ktor.client.plugins.auth.a_2();
            default:
                return Unit.INSTANCE;
        }
    }
}
