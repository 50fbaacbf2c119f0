/*
 * Dispatches on kind to one of three callbacks, each using the captured target. Kind 0 calls
 * x(false) on an r_2 target. Kind 1 passes a non-null Throwable to the channel's b unless its c()
 * returns true. Any other kind passes the argument and the target to s with both offsets 0. Every
 * branch returns Unit.
 */
package app.checkout;

import io.ktor.utils.io.a_2;
import k2.r_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CallbackLambda implements Function1 {
    public final int kind;
    public final Object target;

    public CallbackLambda(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        int i = this.kind;
        Object captured = this.target;
        switch (i) {
            case 0: {
                r_2 receiver = (r_2) captured;
                ((t0.u1_2) arg).getClass();
                receiver.x(false);
                return Unit.INSTANCE;
            }
            case 1: {
                a_2 channel = (a_2) captured;
                Throwable cause = (Throwable) arg;
                // A null cause is ignored. When c() is true the cause is dropped too, so b is
                // called at most once per invoke.
                if (cause != null && !channel.c()) {
                    channel.b(cause);
                }
                return Unit.INSTANCE;
            }
            default: {
                d3.x1_2 placeable = (d3.x1_2) captured;
                d3.x1_2.a_2.s((d3.x1_2.a_2) arg, placeable, 0, 0);
                return Unit.INSTANCE;
            }
        }
    }
}
