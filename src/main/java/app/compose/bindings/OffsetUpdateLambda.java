/*
 * Combines the c4.m value read from the b0.c_2 argument with the stored delta through c4.m.c. It
 * passes the result to owner.h and then calls the owner's c callback.
 */
package app.compose.bindings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.compose.bindings.t_2;

public final class OffsetUpdateLambda implements Function1 {
    public final t_2 owner;
    public final long delta;

    public OffsetUpdateLambda(t_2 owner, long delta) {
        this.owner = owner;
        this.delta = delta;
    }

    @Override
    public final Object invoke(Object obj) {
        long offset = c4.m.c(((c4.m) ((b0.c_2) obj).d()).a, this.delta);
        int ignored = t_2.t;
        // owner.h receives the new offset before owner.c is invoked.
        this.owner.h(offset);
        this.owner.c.invoke();
        return Unit.INSTANCE;
    }
}
