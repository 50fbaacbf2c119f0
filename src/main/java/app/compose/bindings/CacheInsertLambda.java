/*
 * When invoked, calls i(key) on the holder's c field and returns a new u1_2 built from the same
 * holder and key. The q1.t0_2 argument is cast but not otherwise used.
 */
package app.compose.bindings;

import kotlin.jvm.functions.Function1;
import app.compose.bindings.u1_2;
import app.compose.bindings.v1_2;

public final class CacheInsertLambda implements Function1 {
    public final v1_2 holder;
    public final Object key;

    public CacheInsertLambda(v1_2 holder, Object key) {
        this.holder = holder;
        this.key = key;
    }

    @Override
    public final Object invoke(Object obj) {
        q1.t0_2 effectScope = (q1.t0_2) obj;
        v1_2 holder = this.holder;
        holder.c.i(this.key);
        return new u1_2(holder, this.key);
    }
}
