/*
 * No-argument function that, by its final field, returns a SignInWithPasskeyMessage value, an
 * empty map, or Unit.INSTANCE.
 */
package app.suppliers;

import core.Unit;

import functions.Function0;

import io.evdadex.android.models.SignInWithPasskeyMessage;

import java.util.LinkedHashMap;

public final class SignInWithPasskeyOrMapSupplier implements Function0 {
    public final int field;

    public SignInWithPasskeyOrMapSupplier(int field) {
        this.field = field;
    }

    @Override
    public final Object invoke() {
        switch (this.field) {
            case 0:
                return SignInWithPasskeyMessage.a();
            case 1:
                // A fresh empty LinkedHashMap per call, so callers never share it and its
                // iteration follows insertion order.
                return new LinkedHashMap();
            default:
                return Unit.INSTANCE;
        }
    }
}
