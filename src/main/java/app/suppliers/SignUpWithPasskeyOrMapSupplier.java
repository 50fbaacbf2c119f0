/*
 * No-argument function returning SignUpWithPasskeyMessage.a() when its field is 0; any other
 * value, negatives included, gets a new empty LinkedHashMap on each call.
 */
package app.suppliers;

import functions.Function0;

import io.evdadex.android.models.SignUpWithPasskeyMessage;

import java.util.LinkedHashMap;

public final class SignUpWithPasskeyOrMapSupplier implements Function0 {
    public final int field;

    public SignUpWithPasskeyOrMapSupplier(int field) {
        this.field = field;
    }

    @Override
    public final Object invoke() {
        switch (this.field) {
            case 0:
                return SignUpWithPasskeyMessage.a();
            default:
                return new LinkedHashMap();
        }
    }
}
