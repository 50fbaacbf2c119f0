/*
 * Holds two callbacks, selected by kind. Kind 0 takes a code string, sets the captured state to
 * false, then passes the code to the callback. Any other kind returns the result of
 * TextWithSeparatorKt.e for the two captured strings and the argument.
 */
package app.checkout;

import io.intercom.android.sdk.m5.components.TextWithSeparatorKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DualModeLambda implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    public DualModeLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0: {
                Function1 callback = (Function1) first;
                q1.v1_2 state = (q1.v1_2) second;
                String code = (String) arg;
                // A null code throws NullPointerException here, before the state is changed or the
                // callback runs.
                code.getClass();
                state.setValue(Boolean.FALSE);
                callback.invoke(code);
                return Unit.INSTANCE;
            }
            default:
                return TextWithSeparatorKt.e((String) first, (String) second, (n3.i0_2) arg);
        }
    }
}
