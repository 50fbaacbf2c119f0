/*
 * For each q3.c_2 it receives, builds an e1.f1_2 block from the handler and that value, then hands
 * the block to ag.i_2.f on the stored scope with UNDISPATCHED.
 */
package app.ui5;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ContentCollector implements Function1 {
    public final dc0.h0_2 scope;
    public final g3.r1_2 handler;

    public ContentCollector(final dc0.h0_2 scope, final g3.r1_2 handler) {
        this.scope = scope;
        this.handler = handler;
    }

    @Override
    public final Object invoke(final Object o) {
        final q3.c_2 text = (q3.c_2)o;
        final e1.f1_2 block = new e1.f1_2(this.handler, text, null);
        ag.i_2.f(this.scope, null, dc0.j0_2.UNDISPATCHED, block, 1);
        return Unit.INSTANCE;
    }
}
