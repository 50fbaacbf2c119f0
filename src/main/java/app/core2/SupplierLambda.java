/*
 * Returns a value chosen by kind: l0_2.a, a new random UUID string, the result of
 * EvdadexEventType.a(), or, for any other kind, cf.h_2.i applied to false.
 */
package app.core2;

import java.util.UUID;

import app.core2.l0_2;
import app.core2.l1_2;
import io.evdadex.android.util.EvdadexEventType;

public final class SupplierLambda implements f90.a_2 {

    public final int kind;

    public SupplierLambda(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                q1.u0_2 value = l1_2.a;
                return l0_2.a;
            case 1:
                return UUID.randomUUID().toString();
            case 2:
                return EvdadexEventType.a();
            default:
                return cf.h_2.i(Boolean.FALSE);
        }
    }
}
