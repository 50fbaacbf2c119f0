/*
 * Supplies a value on demand: type 0 gives a fresh random UUID per call, every other type gives
 * the result of PaymentType.createEnumSerializer().
 */
package app.ui6;

import com.cymedor.android.common.user.network.model.PaymentType;

import java.util.UUID;

import kotlin.jvm.functions.Function0;

public final class DefaultValueProvider implements Function0 {
    // selects which of the merged lambda bodies runs
    public final int type;

    public DefaultValueProvider(int type) {
        this.type = type;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                // A new UUID object is made on each call rather than cached.
                return UUID.randomUUID();
            default:
                return PaymentType.createEnumSerializer();
        }
    }
}
