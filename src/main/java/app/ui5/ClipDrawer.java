/*
 * Draws a path with a paint inside a draw scope, but only when action returns true. When clip is
 * set, the drawing is mirrored around a point taken from the scope.
 */
package app.ui5;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ClipDrawer implements Function1 {
    public final Function0 action;

    public final boolean clip;

    public final m2.q0_2 path;

    public final m2.s_2 paint;

    public ClipDrawer(final Function0 action, final boolean clip, final m2.q0_2 path, final m2.s_2 paint) {
        this.action = action;
        this.clip = clip;
        this.path = path;
        this.paint = paint;
    }

    @Override
    public final Object invoke(final Object o) {
        final o2.c_2 scope = (o2.c_2)o;
        scope.L1();
        // action must return a non-null Boolean, because the result is unboxed; a false result
        // skips all drawing, but L1 has already been called by then.
        if (!(Boolean)this.action.invoke()) {
            return Unit.INSTANCE;
        }
        final boolean clip = this.clip;
        final m2.q0_2 path = this.path;
        final m2.s_2 paint = this.paint;
        if (clip) {
            final long pivot = scope.y1();
            final o2.a_2.b context = scope.r1();
            // The value read here is handed back to d0.x_2.a in the finally block, so that call
            // runs even when drawing throws.
            final long saved = context.d();
            context.a().o();
            try {
                // mirrored horizontally around the pivot
                context.a.f(-1.0f, 1.0f, pivot);
                o2.e_2.i0(scope, path, paint);
            }
            finally {
                d0.x_2.a(context, saved);
            }
        }
        else {
            o2.e_2.i0(scope, path, paint);
        }
        return Unit.INSTANCE;
    }
}
